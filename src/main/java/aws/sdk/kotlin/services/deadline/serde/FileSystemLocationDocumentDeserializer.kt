/*
 * Reads one JSON object into a FileSystemLocation by filling a builder and then building it. Three
 * descriptors name the name, path and type keys. The struct loop matches each key's index against
 * them, in whatever order the keys appear.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.FileSystemLocation
import aws.sdk.kotlin.services.deadline.model.FileSystemLocationType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFileSystemLocationDocument(deserializer: Deserializer): FileSystemLocation {
    val builder = FileSystemLocation.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("path"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object is exhausted and stops the loop. Unknown keys are
            // skipped with skipValue, and a repeated key overwrites its earlier value.
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PATH_DESCRIPTOR.index -> builder.path = deserializeString()
                // type is read as a string and mapped to FileSystemLocationType with fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = FileSystemLocationType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after all fields are read and before build.
    builder.correctErrors()
    return builder.build()
}
