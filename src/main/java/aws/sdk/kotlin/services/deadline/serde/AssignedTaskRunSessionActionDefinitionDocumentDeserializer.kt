/*
 * Reads an AssignedTaskRunSessionActionDefinition with stepId and taskId as strings and parameters
 * as a map from name to TaskParameterValue, each value decoded by its own document reader. Keys
 * are matched to descriptors in one pass, and the builder is corrected and built after the object
 * closes.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.AssignedTaskRunSessionActionDefinition
import aws.sdk.kotlin.services.deadline.model.TaskParameterValue
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads an assigned task run: its step, task and parameter values; a null parameter value is
 * rejected.
 */
internal fun deserializeAssignedTaskRunSessionActionDefinitionDocument(deserializer: Deserializer): AssignedTaskRunSessionActionDefinition {
    val builder = AssignedTaskRunSessionActionDefinition.Builder()
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parameters"))
    val STEPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stepId"))
    val TASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARAMETERS_DESCRIPTOR)
        field(STEPID_DESCRIPTOR)
        field(TASKID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A new map is built for each occurrence of the key, so if parameters repeats, the
                // entries of the earlier object are dropped.
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializer.deserializeMap(PARAMETERS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, TaskParameterValue>()
                    while (hasNextEntry()) {
                        // key() consumes the entry's name, which leaves the stream at its value
                        // for the null check and decode that follow.
                        val k0 = key()
                        // A duplicate name overwrites the earlier entry, so {"a":x,"a":y} keeps
                        // only y; {"a":null} throws rather than storing nothing.
                        map0[k0] = if (nextHasValue()) deserializeTaskParameterValueDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'parameters'.")
                    }
                    map0
                }
                STEPID_DESCRIPTOR.index -> builder.stepId = deserializeString()
                TASKID_DESCRIPTOR.index -> builder.taskId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
