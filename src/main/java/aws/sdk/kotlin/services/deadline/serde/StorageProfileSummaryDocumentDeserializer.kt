/*
 * Parses a StorageProfileSummary JSON object. displayName and storageProfileId are copied as
 * strings, and osFamily is mapped through StorageProfileOperatingSystemFamily.fromValue. Unknown
 * keys are skipped, and the builder is finalized with correctErrors and built in one chained
 * return.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.StorageProfileOperatingSystemFamily
import aws.sdk.kotlin.services.deadline.model.StorageProfileSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStorageProfileSummaryDocument(deserializer: Deserializer): StorageProfileSummary {
    val builder = StorageProfileSummary.Builder()
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val OSFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("osFamily"))
    val STORAGEPROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("storageProfileId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISPLAYNAME_DESCRIPTOR)
        field(OSFAMILY_DESCRIPTOR)
        field(STORAGEPROFILEID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the object's end. An empty object
        // therefore leaves all three fields unset before correctErrors runs.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                OSFAMILY_DESCRIPTOR.index -> builder.osFamily = StorageProfileOperatingSystemFamily.fromValue(deserializeString())
                STORAGEPROFILEID_DESCRIPTOR.index -> builder.storageProfileId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
