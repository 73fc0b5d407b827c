/*
 * Handles both outcomes of a GetStorageProfile call. The error path parses a restJson1 error and
 * throws a typed exception chosen by its code. The body path reads a success payload into a
 * GetStorageProfileResponse.Builder. The fileSystemLocations list is built element by element
 * through deserializeFileSystemLocationDocument, and every other field is read directly.
 */
@file:JvmName("GetStorageProfileOperationDeserializerKt")

package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.FileSystemLocation
import aws.sdk.kotlin.services.deadline.model.GetStorageProfileResponse
import aws.sdk.kotlin.services.deadline.model.StorageProfileOperatingSystemFamily
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Always throws: the typed exception for a known code, a plain DeadlineException otherwise.
 */
internal fun throwGetStorageProfileError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rewraps the response around the bytes already read, so each exception deserializer can parse
    // the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the headers or body can't be parsed as a restJson1 error, the caught exception becomes
    // the cause of a generic DeadlineException.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Branch order doesn't matter because the codes are distinct strings. A missing code, or any
    // code not listed, yields a DeadlineException with the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }
    // Metadata is set with the parsed details here, unlike the parse-failure path above, which
    // passes null.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Writes into the caller's builder; keys missing from the JSON leave the matching builder fields
 * untouched.
 */
internal fun deserializeGetStorageProfileOperationBody(builder: GetStorageProfileResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val FILESYSTEMLOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fileSystemLocations"))
    val OSFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("osFamily"))
    val STORAGEPROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("storageProfileId"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(FILESYSTEMLOCATIONS_DESCRIPTOR)
        field(OSFAMILY_DESCRIPTOR)
        field(STORAGEPROFILEID_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
    }
    // Reads keys until findNextFieldIndex returns null. The value of an unknown key is skipped, so
    // keys outside the descriptor don't fail the parse.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                // Keeps the element order of the JSON array; an empty array gives an empty list,
                // not null.
                FILESYSTEMLOCATIONS_DESCRIPTOR.index -> builder.fileSystemLocations = deserializer.deserializeList(FILESYSTEMLOCATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<FileSystemLocation>()
                    while (hasNextElement()) {
                        // A null element in the array aborts the whole parse with a
                        // DeserializationException.
                        val el0 = if (nextHasValue()) {
                            deserializeFileSystemLocationDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'fileSystemLocations'.")

                        col0.add(el0)
                    }
                    col0
                }
                // The OS family string goes through StorageProfileOperatingSystemFamily.fromValue.
                OSFAMILY_DESCRIPTOR.index -> builder.osFamily = StorageProfileOperatingSystemFamily.fromValue(deserializeString())
                STORAGEPROFILEID_DESCRIPTOR.index -> builder.storageProfileId = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
