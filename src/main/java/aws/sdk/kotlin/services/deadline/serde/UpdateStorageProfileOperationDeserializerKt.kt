/*
 * Maps a failed storage profile update response to a thrown DeadlineException or one of its
 * subclasses. The raw payload is reattached to a copy of the call so that each per-error
 * deserializer and the metadata step can read the body again. The error code parsed by
 * RestJsonErrorDeserializer selects which deserializer builds the exception.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateStorageProfileError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error details themselves can't be parsed, a generic exception wrapping the cause is
    // thrown, carrying response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = DeadlineException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Any code not matched below falls back to a plain DeadlineException built only from the
    // parsed message.
    val err: DeadlineException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }

    // Metadata is attached for every branch, the fallback included, before the exception is
    // thrown.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}
