/*
 * Writes a ManifestProperties as one JSON object under the same six names that
 * deserializeManifestPropertiesDocument reads. Optional values are written only when set, and the
 * directory list is written element by element. The root path and its format are always written.
 * Keys appear in the order of the calls below.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ManifestProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeManifestPropertiesDocument(serializer: Serializer, input: ManifestProperties) {
    val FILESYSTEMLOCATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileSystemLocationName"))
    val INPUTMANIFESTHASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputManifestHash"))
    val INPUTMANIFESTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputManifestPath"))
    val OUTPUTRELATIVEDIRECTORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputRelativeDirectories"))
    val ROOTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rootPath"))
    val ROOTPATHFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("rootPathFormat"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILESYSTEMLOCATIONNAME_DESCRIPTOR)
        field(INPUTMANIFESTHASH_DESCRIPTOR)
        field(INPUTMANIFESTPATH_DESCRIPTOR)
        field(OUTPUTRELATIVEDIRECTORIES_DESCRIPTOR)
        field(ROOTPATH_DESCRIPTOR)
        field(ROOTPATHFORMAT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null optional strings are left out entirely rather than written as JSON null.
        input.fileSystemLocationName?.let { field(FILESYSTEMLOCATIONNAME_DESCRIPTOR, it) }
        input.inputManifestHash?.let { field(INPUTMANIFESTHASH_DESCRIPTOR, it) }
        input.inputManifestPath?.let { field(INPUTMANIFESTPATH_DESCRIPTOR, it) }
        // The null check skips the key when there is no list and also lets the loop below iterate
        // it. An empty list is still written, as [].
        if (input.outputRelativeDirectories != null) {
            listField(OUTPUTRELATIVEDIRECTORIES_DESCRIPTOR) {
                for (el0 in input.outputRelativeDirectories) {
                    serializeString(el0)
                }
            }
        }
        // These two are written with no null check. rootPathFormat is written as its value text,
        // which is the same kind of text the deserializer passes to PathFormat.fromValue.
        field(ROOTPATH_DESCRIPTOR, input.rootPath)
        field(ROOTPATHFORMAT_DESCRIPTOR, input.rootPathFormat.value)
    }
}
