/*
 * Turns a JSON object into a TaskRunSessionActionDefinitionSummary by matching each incoming field
 * against a three-field descriptor and copying matches into a builder. The parameters map is read
 * entry by entry, with each value handed to the TaskParameterValue deserializer. stepId and taskId
 * are read as plain strings. Unrecognised fields are consumed and dropped, and the summary is
 * built once the object ends.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.TaskParameterValue
import aws.sdk.kotlin.services.deadline.model.TaskRunSessionActionDefinitionSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTaskRunSessionActionDefinitionSummaryDocument(deserializer: Deserializer): TaskRunSessionActionDefinitionSummary {
    val builder = TaskRunSessionActionDefinitionSummary.Builder()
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
                // If parameters appears twice in the input, the second map replaces the first,
                // because the builder property is assigned again.
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = run {
                    val map0 = mutableMapOf<String, TaskParameterValue>()
                    deserializer.deserializeMap(PARAMETERS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A null entry value is rejected with an exception, so the resulting
                            // map never holds null values.
                            val v0 = if (nextHasValue()) {
                                deserializeTaskParameterValueDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'parameters'.")
                            map0[k0] = v0
                        }
                    }
                    map0
                }
                STEPID_DESCRIPTOR.index -> builder.stepId = deserializeString()
                TASKID_DESCRIPTOR.index -> builder.taskId = deserializeString()
                // The loop ends only here, when no fields remain. A field that is absent from the
                // input leaves its builder property unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
