/*
 * Reads one JSON object into ManifestProperties, using six registered field descriptors and a loop
 * that dispatches on the index of each next field. Strings go straight to the builder, and
 * rootPathFormat is read as text and turned into a PathFormat. outputRelativeDirectories is read
 * as a list of strings in document order. The JSON names are the same ones
 * serializeManifestPropertiesDocument writes.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ManifestProperties
import aws.sdk.kotlin.services.deadline.model.PathFormat
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeManifestPropertiesDocument(deserializer: Deserializer): ManifestProperties {
    val builder = ManifestProperties.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys without a registered descriptor fall to skipValue, which discards the value
            // whatever its shape. null ends the loop when the object closes.
            when (findNextFieldIndex()) {
                FILESYSTEMLOCATIONNAME_DESCRIPTOR.index -> builder.fileSystemLocationName = deserializeString()
                INPUTMANIFESTHASH_DESCRIPTOR.index -> builder.inputManifestHash = deserializeString()
                INPUTMANIFESTPATH_DESCRIPTOR.index -> builder.inputManifestPath = deserializeString()
                // The list is consumed from the same deserializer before the loop continues. For
                // example, ["out", "logs"] becomes a two-element list in that order, [] becomes an
                // empty list, and a missing key leaves the field with no value assigned.
                OUTPUTRELATIVEDIRECTORIES_DESCRIPTOR.index -> builder.outputRelativeDirectories = deserializer.deserializeList(OUTPUTRELATIVEDIRECTORIES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element fails the whole read with DeserializationException rather
                        // than being dropped, so ["out", null] produces no ManifestProperties at
                        // all.
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'outputRelativeDirectories'.") }
                        col0.add(el0)
                    }
                    col0
                }
                ROOTPATH_DESCRIPTOR.index -> builder.rootPath = deserializeString()
                // The enum is read as plain text first, and turning that text into a PathFormat is
                // left to PathFormat.fromValue.
                ROOTPATHFORMAT_DESCRIPTOR.index -> builder.rootPathFormat = PathFormat.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
