/*
 * Handles both outcomes of a ListSessionActions reply in JSON. The error path reads the error code
 * from the headers and body, picks the matching exception deserializer, attaches error metadata
 * and throws; an unrecognised code becomes a generic DeadlineException carrying the service
 * message. The success path walks the JSON object key by key. It fills nextToken and the list of
 * session action summaries into the response builder and skips any key it does not recognise.
 */
@file:JvmName("ListSessionActionsOperationDeserializerKt")

package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.ListSessionActionsResponse
import aws.sdk.kotlin.services.deadline.model.SessionActionSummary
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

internal fun throwListSessionActionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries the payload that has already been read, and the copied call
    // passes it on to each specific exception deserializer.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // Attempt to determine the actual error metadata
    val errorDetails = try {
        // If the error body itself cannot be parsed, the cause is wrapped in a DeadlineException
        // whose metadata gets null details, and that exception is thrown instead.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // preserve the original exception but annotate it with an error metadata indicating that we failed
        // to parse the operation specific error response
        val parseException = DeadlineException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(parseException, wrappedCall.response, null)
        throw parseException
    }
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }
    // Metadata from the parsed error details is attached on every branch, including the generic
    // fallback, before the exception is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
internal fun deserializeListSessionActionsOperationBody(builder: ListSessionActionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // findNextFieldIndex matches each JSON key against these descriptors and returns the matching
    // descriptor's index, or null when the object ends.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SESSIONACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sessionActions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SESSIONACTIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may come in any order. The loop stops only on null, and unmatched keys are passed
        // to skipValue so they do not halt parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SESSIONACTIONS_DESCRIPTOR.index -> builder.sessionActions =
                    deserializer.deserializeList(SESSIONACTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<SessionActionSummary>()
                        // A JSON null inside the array fails the whole parse instead of being
                        // dropped. For example, [{...}, null] throws at the second element.
                        while (hasNextElement()) {
                            // every list element is required to carry a value
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'sessionActions'.")
                            }
                            // Each summary is read from the same shared deserializer, so the
                            // reading position carries over from one element to the next.
                            val el0 = deserializeSessionActionSummaryDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
