/*
 * Reads an Attachments object: fileSystem is taken as a string and mapped to
 * JobAttachmentsFileSystem, and manifests is an array whose elements are each decoded by the
 * ManifestProperties reader. One pass over the keys fills a builder, which is corrected and built
 * at the end.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.Attachments
import aws.sdk.kotlin.services.deadline.model.JobAttachmentsFileSystem
import aws.sdk.kotlin.services.deadline.model.ManifestProperties
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAttachmentsDocument(deserializer: Deserializer): Attachments {
    val builder = Attachments.Builder()
    val FILESYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("fileSystem"))
    val MANIFESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("manifests"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILESYSTEM_DESCRIPTOR)
        field(MANIFESTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The enum is read as a plain string and converted by fromValue, so how an
                // unlisted string maps is decided there.
                FILESYSTEM_DESCRIPTOR.index -> builder.fileSystem = JobAttachmentsFileSystem.fromValue(deserializeString())
                MANIFESTS_DESCRIPTOR.index -> builder.manifests = deserializer.deserializeList(MANIFESTS_DESCRIPTOR) {
                    val col0 = mutableListOf<ManifestProperties>()
                    // Elements are appended in array order; an empty array gives an empty list,
                    // not an unset field.
                    while (hasNextElement()) {
                        // A JSON null in the array throws DeserializationException, so a single
                        // null manifest fails the whole Attachments object.
                        val el0 = if (nextHasValue()) { deserializeManifestPropertiesDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'manifests'.") }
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
