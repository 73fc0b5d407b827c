/*
 * Reads a PersistentVolumeConfiguration from one JSON object. Four integer fields and one string
 * are matched by descriptor index and stored on the builder, and unknown keys are skipped. The
 * builder is finished with correctErrors and then build.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.PersistentVolumeConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a PersistentVolumeConfiguration, with the same wire names
 * (sizeGiB, throughputMiB) that serializePersistentVolumeConfigurationDocument writes.
 */
internal fun deserializePersistentVolumeConfigurationDocument(deserializer: Deserializer): PersistentVolumeConfiguration {
    val builder = PersistentVolumeConfiguration.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Integer fields are read with deserializeInt into the builder's integer
                // properties, so "iops": 3000 sets iops to 3000.
                IOPS_DESCRIPTOR.index -> builder.iops = deserializeInt()
                LASTUSEDTTLHOURS_DESCRIPTOR.index -> builder.lastUsedTtlHours = deserializeInt()
                MOUNTPATH_DESCRIPTOR.index -> builder.mountPath = deserializeString()
                // The wire keys sizeGiB and throughputMiB are stored on the builder properties
                // sizeGib and throughputMib, whose spelling differs in case. Renaming either side
                // must keep this pairing.
                SIZEGIB_DESCRIPTOR.index -> builder.sizeGib = deserializeInt()
                THROUGHPUTMIB_DESCRIPTOR.index -> builder.throughputMib = deserializeInt()
                // The loop stops only when findNextFieldIndex reports no further field. A repeated
                // key simply overwrites the earlier builder value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
