/*
 * Turns the HTTP response of a ListStorageProfilesForQueue call into a result or an exception. The
 * class checks the status. A failure goes to the error function, which builds a typed service
 * exception from the restJson1 error code and throws it. A success goes to the body function,
 * which walks the JSON object and fills the response builder. That builder is then adjusted by
 * correctErrors and built. The two helpers share only the payload bytes and the builder passed to
 * them.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.StorageProfileSummary
import aws.sdk.kotlin.services.deadline.model.ListStorageProfilesForQueueResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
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
 * Holds no fields, so one instance can serve any number of calls.
 */
internal class ListStorageProfilesForQueueOperationDeserializer : HttpDeserializer.NonStreaming<ListStorageProfilesForQueueResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStorageProfilesForQueueResponse {
        // Any non-2xx status ends here, because the error function returns Nothing.
        if (!call.response.status.isSuccess()) throwListStorageProfilesForQueueError(context, call, payload)
        val builder = ListStorageProfilesForQueueResponse.Builder()
        // A null payload skips parsing and leaves every field unset.
        if (payload != null) {
            deserializeListStorageProfilesForQueueOperationBody(builder, payload)
        }
        // Runs on each successful path, including an empty body, before build().
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Builds the service exception for a failed ListStorageProfilesForQueue call and always throws it.
 */
internal fun throwListStorageProfilesForQueueError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read from the response, so it is wrapped back in. This lets the
    // copied call give each typed error deserializer the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // The error code and message come from the headers and the JSON body. If that parse fails, a
    // generic DeadlineException carries the cause and the response metadata, with null details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Each known code has its own deserializer, reading from the same payload. Example:
    // "ResourceNotFoundException" yields that type, and any other code yields a plain
    // DeadlineException with the message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads one page into the builder. Fields missing from the JSON stay unset.
 */
internal fun deserializeListStorageProfilesForQueueOperationBody(builder: ListStorageProfilesForQueueResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are recreated per call, and their indices follow the order in which they are
    // registered in the object descriptor below.
    val STORAGEPROFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("storageProfiles"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STORAGEPROFILES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // Keys may come in any order. A null index ends the loop at the end of the object, and unknown
    // keys are skipped. Example: {"storageProfiles":[],"nextToken":"z"} gives an empty list and
    // nextToken "z".
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                STORAGEPROFILES_DESCRIPTOR.index -> builder.storageProfiles = deserializer.deserializeList(STORAGEPROFILES_DESCRIPTOR) {
                    val col0 = mutableListOf<StorageProfileSummary>()
                    while (hasNextElement()) {
                        // A null array element throws DeserializationException instead of adding a
                        // null entry. The other elements keep their JSON order.
                        val el0 = if (nextHasValue()) {
                            deserializeStorageProfileSummaryDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'storageProfiles'.")

                        col0.add(el0)
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
