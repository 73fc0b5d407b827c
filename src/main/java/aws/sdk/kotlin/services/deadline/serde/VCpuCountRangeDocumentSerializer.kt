/*
 * Writes a VCpuCountRange as a JSON object with integer keys min and max, the same names the
 * deserializer reads.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.VCpuCountRange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVCpuCountRangeDocument(serializer: Serializer, input: VCpuCountRange) {
    val MAX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("max"))
    val MIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("min"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MAX_DESCRIPTOR)
    field(MIN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // min is always written, but max only when non-null. So a range with min 2 and max unset
        // becomes {"min": 2}.
        field(MIN_DESCRIPTOR, input.min)
        input.max?.let { field(MAX_DESCRIPTOR, it) }
    }
}
