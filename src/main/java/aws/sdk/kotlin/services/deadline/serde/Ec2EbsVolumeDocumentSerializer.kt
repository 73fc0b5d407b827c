/*
 * Writes an Ec2EbsVolume as a JSON object, using the same three keys and kinds that
 * deserializeEc2EbsVolumeDocument registers. Because of that, a volume written here is read back
 * by that function into the same properties.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.Ec2EbsVolume
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes an Ec2EbsVolume as a JSON object; the wire keys keep the casing sizeGiB and
 * throughputMiB, and a null member is left out.
 */
internal fun serializeEc2EbsVolumeDocument(serializer: Serializer, input: Ec2EbsVolume) {
    val IOPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("iops"))
    val SIZEGIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sizeGiB"))
    val THROUGHPUTMIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("throughputMiB"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IOPS_DESCRIPTOR)
        field(SIZEGIB_DESCRIPTOR)
        field(THROUGHPUTMIB_DESCRIPTOR)
    }
    // Fields come out in call order (iops, sizeGiB, throughputMiB), and each is guarded by ?.let.
    // For example, a volume with only iops set to 3000 is written as {"iops":3000}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.iops?.let { field(IOPS_DESCRIPTOR, it) }
        input.sizeGib?.let { field(SIZEGIB_DESCRIPTOR, it) }
        input.throughputMib?.let { field(THROUGHPUTMIB_DESCRIPTOR, it) }
    }
}
