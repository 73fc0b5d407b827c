/*
 * Turns an UpdateStorageProfileRequest into the JSON bytes of its body. For each call it builds
 * the four field descriptors, opens one JSON object and writes each member only when it is
 * non-null. Each file system location in the add and remove lists is written as its own nested
 * object by serializeFileSystemLocationDocument.
 */
@file:JvmName("UpdateStorageProfileOperationSerializerKt")

package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.UpdateStorageProfileRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes only the members being changed; the locations are written as the additions and removals
 * they name.
 */
internal fun serializeUpdateStorageProfileOperationBody(context: ExecutionContext, input: UpdateStorageProfileRequest): ByteArray {
    val serializer = JsonSerializer()
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val FILESYSTEMLOCATIONSTOADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fileSystemLocationsToAdd"))
    val FILESYSTEMLOCATIONSTOREMOVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fileSystemLocationsToRemove"))
    val OSFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("osFamily"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISPLAYNAME_DESCRIPTOR)
        field(FILESYSTEMLOCATIONSTOADD_DESCRIPTOR)
        field(FILESYSTEMLOCATIONSTOREMOVE_DESCRIPTOR)
        field(OSFAMILY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
        // A null list is left out, while an empty one is written as [], so the two produce
        // different bodies.
        if (input.fileSystemLocationsToAdd != null) {
            listField(FILESYSTEMLOCATIONSTOADD_DESCRIPTOR) {
                for (el0 in input.fileSystemLocationsToAdd) {
                    // asSdkSerializable pairs each element with
                    // serializeFileSystemLocationDocument so that the list writer can emit it as
                    // an object.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeFileSystemLocationDocument))
                }
            }
        }
        if (input.fileSystemLocationsToRemove != null) {
            listField(FILESYSTEMLOCATIONSTOREMOVE_DESCRIPTOR) {
                for (el0 in input.fileSystemLocationsToRemove) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeFileSystemLocationDocument))
                }
            }
        }
        // The OS family enum is sent as its value string.
        input.osFamily?.let { field(OSFAMILY_DESCRIPTOR, it.value) }
    }
    // If no member is set, the body is {}.
    return serializer.toByteArray()
}
