/*
 * Converts a failed update-queue-environment response into a thrown exception. The error code and
 * message are parsed from the original headers and the payload. The code then selects a typed
 * exception deserializer, or falls back to DeadlineException. Response metadata and error details
 * are attached before the throw.
 */
@file:JvmName("UpdateQueueEnvironmentOperationDeserializerKt")

package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateQueueEnvironmentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as a restJson1 error, the parse failure becomes the cause of a
    // generic DeadlineException. That exception still carries response metadata but no error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = DeadlineException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Example: code ValidationException is decoded by ValidationExceptionDeserializer from the
    // wrapped call, while an unlisted code yields a DeadlineException holding only the service
    // message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> DeadlineException(errorDetails.message)
    }

    // Every branch, the fallback included, gets metadata here before the exception leaves the
    // function.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
