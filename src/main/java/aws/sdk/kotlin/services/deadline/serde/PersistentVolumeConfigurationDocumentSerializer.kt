/*
 * Writes a PersistentVolumeConfiguration as one JSON object with five members: mountPath as a
 * string and the other four as integers. Each call builds its descriptors anew, registers them in
 * one object descriptor, then passes each input property with its descriptor to serializeStruct.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.PersistentVolumeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePersistentVolumeConfigurationDocument(serializer: Serializer, input: PersistentVolumeConfiguration) {
    // The JSON names are fixed here. "sizeGiB" and "throughputMiB" differ in case from the
    // properties sizeGib and throughputMib, so renaming either side must keep this wire spelling.
    val IOPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("iops"))
    val LASTUSEDTTLHOURS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("lastUsedTtlHours"))
    val MOUNTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mountPath"))
    val SIZEGIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sizeGiB"))
    val THROUGHPUTMIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("throughputMiB"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IOPS_DESCRIPTOR)
        field(LASTUSEDTTLHOURS_DESCRIPTOR)
        field(MOUNTPATH_DESCRIPTOR)
        field(SIZEGIB_DESCRIPTOR)
        field(THROUGHPUTMIB_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Members are written in the order of these calls, so the output starts with sizeGiB, not
        // with iops as registered above.
        field(SIZEGIB_DESCRIPTOR, input.sizeGib)
        field(IOPS_DESCRIPTOR, input.iops)
        field(THROUGHPUTMIB_DESCRIPTOR, input.throughputMib)
        field(MOUNTPATH_DESCRIPTOR, input.mountPath)
        field(LASTUSEDTTLHOURS_DESCRIPTOR, input.lastUsedTtlHours)
    }
}
