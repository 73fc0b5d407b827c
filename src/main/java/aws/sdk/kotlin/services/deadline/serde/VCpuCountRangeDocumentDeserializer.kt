/*
 * Reads a JSON object into a VCpuCountRange. A builder is filled from the integer keys max and
 * min, other keys are skipped, and then the result is built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.VCpuCountRange
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVCpuCountRangeDocument(deserializer: Deserializer): VCpuCountRange {
    val builder = VCpuCountRange.Builder()
    val MAX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("max"))
    val MIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("min"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MAX_DESCRIPTOR)
    field(MIN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // findNextFieldIndex gives the descriptor index of each known key and null at the end
            // of the object, which breaks the loop. Any other result is skipped as an unknown key.
            when (findNextFieldIndex()) {
                MAX_DESCRIPTOR.index -> builder.max = deserializeInt()
                MIN_DESCRIPTOR.index -> builder.min = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key is read and before build, so it sees fields the payload left out, such
    // as min in {"max": 8}.
    builder.correctErrors()
    return builder.build()
}
