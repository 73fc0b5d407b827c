/*
 * Holds the two helpers that the queue storage-profile deserializer calls. One maps an error
 * response to a typed exception and throws it. The other reads a JSON success body into the
 * response builder. The error path reads the code and message with the restJson1 error reader,
 * picks a deserializer for that code, and attaches error metadata. The body path declares one
 * descriptor per JSON member and walks the object's fields until none remain.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.FileSystemLocation
import aws.sdk.kotlin.services.deadline.model.GetStorageProfileForQueueResponse
import aws.sdk.kotlin.services.deadline.model.StorageProfileOperatingSystemFamily
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Always throws.
 */
internal fun throwGetStorageProfileForQueueError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the response with the payload attached. Both the per-code
    // deserializers and the metadata step receive this wrapped version, not the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a generic DeadlineException wrapping the cause is
    // thrown, with metadata set but null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex)
            .apply { setAseErrorMetadata(this, wrappedCall.response, null) }
    }

    // A code with no matching branch, such as "SomeOtherException", falls to else and yields a
    // base DeadlineException with the parsed message. Every branch then gets metadata from the
    // wrapped response and the parsed details.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }.apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }

    throw ex
}

internal fun deserializeGetStorageProfileForQueueOperationBody(builder: GetStorageProfileForQueueResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are local, so they are rebuilt on each call, and the four registered in
    // OBJ_DESCRIPTOR are the fields that loop can match.
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val FILESYSTEMLOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fileSystemLocations"))
    val OSFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("osFamily"))
    val STORAGEPROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("storageProfileId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISPLAYNAME_DESCRIPTOR)
        field(FILESYSTEMLOCATIONS_DESCRIPTOR)
        field(OSFAMILY_DESCRIPTOR)
        field(STORAGEPROFILEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index ends the loop. Any index that matches no descriptor has its value
            // discarded with skipValue, so the builder keeps only the four known fields.
            when (findNextFieldIndex()) {
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                // The list is read through the outer deserializer, and each element is parsed by
                // deserializeFileSystemLocationDocument into a fresh list that replaces the
                // builder's field.
                FILESYSTEMLOCATIONS_DESCRIPTOR.index -> builder.fileSystemLocations = deserializer.deserializeList(FILESYSTEMLOCATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<FileSystemLocation>()
                    while (hasNextElement()) {
                        // A null list element is rejected with a DeserializationException, so a
                        // partial list is never stored.
                        val el0 = if (nextHasValue()) {
                            deserializeFileSystemLocationDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'fileSystemLocations'.")

                        col0.add(el0)
                    }
                    col0
                }
                // The raw string is passed to StorageProfileOperatingSystemFamily.fromValue before
                // it is stored.
                OSFAMILY_DESCRIPTOR.index -> builder.osFamily = deserializeString()
                    .let { StorageProfileOperatingSystemFamily.fromValue(it) }
                STORAGEPROFILEID_DESCRIPTOR.index -> builder.storageProfileId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
