/*
 * Reads a StepAttributeCapability JSON object field by field into its builder, then finalizes and
 * builds it. allOf and anyOf are string arrays read element by element, and name is a single
 * string. Unknown keys are skipped, so extra server fields do not break parsing.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.StepAttributeCapability
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStepAttributeCapabilityDocument(deserializer: Deserializer): StepAttributeCapability {
    val builder = StepAttributeCapability.Builder()
    val ALLOF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allOf"))
    val ANYOF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("anyOf"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // The object descriptor registers the three field descriptors. findNextFieldIndex matches
    // incoming keys against it and yields the matching descriptor's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOF_DESCRIPTOR)
        field(ANYOF_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALLOF_DESCRIPTOR.index -> builder.allOf = deserializer.deserializeList(ALLOF_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null inside the array is rejected. For example, ["a", null]
                        // throws DeserializationException instead of producing a list with a gap,
                        // while an empty array yields an empty list.
                        col0.add(if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'allOf'."))
                    }
                    col0
                }
                // anyOf follows the same null rule. If a key appears twice, the later array
                // replaces the earlier one on the builder.
                ANYOF_DESCRIPTOR.index -> builder.anyOf = deserializer.deserializeList(ANYOF_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        col0.add(if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'anyOf'."))
                    }
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build, so whatever it adjusts is reflected in the
    // returned object.
    builder.correctErrors()
    return builder.build()
}
