/*
 * Turns a failed update-queue-limit-association response into a thrown exception. The restJson1
 * error parser reads the error code and message from the headers and payload. The code picks a
 * matching exception deserializer, and any unlisted code falls back to a plain DeadlineException
 * holding the message. Error metadata is attached before the throw.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload

internal fun throwUpdateQueueLimitAssociationError(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, call: aws.smithy.kotlin.runtime.http.HttpCall, payload: ByteArray?): Nothing {
    // The payload is re-attached to a copied response and call so that the per-code deserializers
    // and the metadata step read the same bytes parsed here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body still ends in a thrown DeadlineException that keeps the cause
        // and has response metadata but no error details.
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
    // Both the specific and the fallback exceptions get the wrapped response plus the parsed code
    // and message as metadata.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
