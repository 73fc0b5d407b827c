/*
 * Writes an Attachments model as a JSON object with the same fileSystem and manifests keys the
 * Attachments reader expects, passing each manifest to serializeManifestPropertiesDocument.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.Attachments
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAttachmentsDocument(serializer: Serializer, input: Attachments) {
    val FILESYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("fileSystem"))
    val MANIFESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("manifests"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILESYSTEM_DESCRIPTOR)
        field(MANIFESTS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // fileSystem is written as the enum's string value and only when it is set, so a null
        // leaves the key out of the object.
        input.fileSystem?.let { field(FILESYSTEM_DESCRIPTOR, it.value) }
        // manifests is always written; an empty list gives an empty array, with each element
        // wrapped by asSdkSerializable so the struct serializer can write it.
        listField(MANIFESTS_DESCRIPTOR) {
            for (el0 in input.manifests) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeManifestPropertiesDocument))
            }
        }
    }
}
