/*
 * Reads a JSON object into a TaskRunSessionActionDefinition by walking its fields and filling a
 * builder. Three named fields are recognised: a map of task parameters, whose values go through
 * the TaskParameterValue deserializer, and two strings. Fields not in the descriptor are skipped,
 * so extra keys in the input do not fail the read. The builder is built only after the loop
 * reaches the end of the object.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.TaskParameterValue
import aws.sdk.kotlin.services.deadline.model.TaskRunSessionActionDefinition
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTaskRunSessionActionDefinitionDocument(deserializer: Deserializer): TaskRunSessionActionDefinition {
    val builder = TaskRunSessionActionDefinition.Builder()
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parameters"))
    val STEPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stepId"))
    val TASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARAMETERS_DESCRIPTOR)
        field(STEPID_DESCRIPTOR)
        field(TASKID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass asks for the next field's index, and null means the object has closed. For
        // input {"stepId":"s","extra":1}, the first pass sets stepId, the second skips extra, and
        // the third gets null and leaves the loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = run {
                    val map0 = mutableMapOf<String, TaskParameterValue>()
                    deserializer.deserializeMap(PARAMETERS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val k0 = key()
                            // An entry whose value is JSON null aborts the whole read with an
                            // exception instead of storing a null in the map.
                            val v0 = if (nextHasValue()) {
                                deserializeTaskParameterValueDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'parameters'.")
                            // A key repeated in the input keeps its last value.
                            map0[k0] = v0
                        }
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

    return builder.correctErrors().build()
}
