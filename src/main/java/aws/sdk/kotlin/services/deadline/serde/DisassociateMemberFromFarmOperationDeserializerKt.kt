/*
 * Turns a failed disassociate-member-from-farm HTTP response into a thrown exception. The headers
 * and payload are parsed into an error code and message. The code picks a per-error deserializer,
 * and response metadata is attached before the throw. The function returns Nothing, so a caller's
 * execution ends here.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDisassociateMemberFromFarmError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes were already read, so the response is rebuilt around them, and the
    // per-code deserializers get a call that carries that body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as a restJson1 error, there is no code to dispatch on. The
    // cause is wrapped in a DeadlineException and thrown at once.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        // create an exception we can attach the response information to
        val exception = DeadlineException("Failed to parse response as 'restJson1' error", e)
        // Error details are null because parsing failed; only the wrapped response is recorded.
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // A code not listed falls back to a plain DeadlineException with the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }

    // Both a specific exception and the fallback get the wrapped response plus the parsed code and
    // message.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
