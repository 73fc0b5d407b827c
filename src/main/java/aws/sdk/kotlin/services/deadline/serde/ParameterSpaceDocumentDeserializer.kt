/*
 * Reads one JSON object into a ParameterSpace. combination is stored as a string, and parameters
 * is read as a list whose elements are each decoded by deserializeStepParameterDocument.
 * Unrecognised keys are skipped, and the loop ends when the object has no more fields.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ParameterSpace
import aws.sdk.kotlin.services.deadline.model.StepParameter
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeParameterSpaceDocument(deserializer: Deserializer): ParameterSpace {
    val builder = ParameterSpace.Builder()
    val COMBINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("combination"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("parameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMBINATION_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMBINATION_DESCRIPTOR.index -> builder.combination = deserializeString()
                // Each element is handed to deserializeStepParameterDocument with the same
                // deserializer, so that function must consume exactly one element before
                // hasNextElement is asked again. Elements keep their document order.
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializer.deserializeList(PARAMETERS_DESCRIPTOR) {
                    val col0 = mutableListOf<StepParameter>()
                    while (hasNextElement()) {
                        // A null element aborts the read with DeserializationException, so a list
                        // such as [{...}, null] yields no ParameterSpace.
                        val el0 = if (nextHasValue()) deserializeStepParameterDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'parameters'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
