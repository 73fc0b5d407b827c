/*
 * Converts a failed disassociate-member-from-fleet response into a thrown exception. It parses the
 * restJson1 error code and message from the headers and payload. A matching code picks its
 * per-error deserializer, and the wrapped response and details are attached as metadata before the
 * throw. Parse failure throws earlier, with the original exception as cause.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDisassociateMemberFromFleetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Re-attaches the already-read payload to the response so the per-code deserializers, which
    // take the call rather than the bytes, can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // The code is read from the unwrapped response's headers together with the raw payload.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        // create an exception we can attach the response information to
        val exception = DeadlineException("Failed to parse response as 'restJson1' error", e)
        // Details are null here, since no code or message could be parsed.
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // ConflictException is handled here but not in the farm and job variants. Unlisted codes
    // become a plain DeadlineException with the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }

    // The metadata step runs after the when-expression, so it covers every branch including the
    // generic fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
