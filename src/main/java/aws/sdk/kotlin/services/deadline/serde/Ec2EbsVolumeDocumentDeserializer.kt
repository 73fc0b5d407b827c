/*
 * Reads the iops, size and throughput of an EBS volume from one JSON object. It uses the same loop
 * as the other document readers here: the order of the field calls sets each descriptor's index,
 * and the when maps each index back to a builder property.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.Ec2EbsVolume
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into an Ec2EbsVolume; the wire keys are sizeGiB and throughputMiB.
 */
internal fun deserializeEc2EbsVolumeDocument(deserializer: Deserializer): Ec2EbsVolume {
    val builder = Ec2EbsVolume.Builder()
    val IOPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("iops"))
    // The builder property is sizeGib while the matched key is sizeGiB; matching goes only by the
    // JSON key, so renaming the Kotlin property leaves the wire format unchanged.
    val SIZEGIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sizeGiB"))
    val THROUGHPUTMIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("throughputMiB"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IOPS_DESCRIPTOR)
        field(SIZEGIB_DESCRIPTOR)
        field(THROUGHPUTMIB_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are handled in whatever order they arrive. Keys other than the three are skipped,
        // and a missing key leaves its property unset; for example, {"iops":3000} sets only iops.
        loop@while (true) {
            when (findNextFieldIndex()) {
                IOPS_DESCRIPTOR.index -> builder.iops = deserializeInt()
                SIZEGIB_DESCRIPTOR.index -> builder.sizeGib = deserializeInt()
                THROUGHPUTMIB_DESCRIPTOR.index -> builder.throughputMib = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called once the whole object has been read, just before build.
    builder.correctErrors()
    return builder.build()
}
