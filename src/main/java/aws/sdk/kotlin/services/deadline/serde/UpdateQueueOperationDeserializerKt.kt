/*
 * Raises the exception for a failed update-queue response. The restJson1 error parser extracts a
 * code and message from the headers and body. The code selects one of five exception
 * deserializers, and any other code becomes a generic DeadlineException with the parsed message.
 * Metadata is attached, then the exception is thrown.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload

internal fun throwUpdateQueueError(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, call: aws.smithy.kotlin.runtime.http.HttpCall, payload: ByteArray?): Nothing {
    // The response and call are rebuilt around the already-read payload so that the chosen
    // deserializer and the metadata step get the same bytes the parser saw.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a DeadlineException wrapping the cause is thrown,
        // with response metadata but null error details.
        val err = aws.sdk.kotlin.services.deadline.model.DeadlineException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> aws.sdk.kotlin.services.deadline.model.DeadlineException(errorDetails.message)
    }
    // Adds the wrapped response and the parsed code and message to whichever exception was chosen.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
