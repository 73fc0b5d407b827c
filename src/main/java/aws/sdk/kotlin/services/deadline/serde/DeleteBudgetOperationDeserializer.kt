/*
 * Turns the HTTP response of a DeleteBudget call into a DeleteBudgetResponse, or throws. On a
 * successful status, no body fields are read and an empty response is built. On any other status,
 * the restJson1 error body is parsed, its code is mapped to a specific exception deserializer or a
 * generic DeadlineException, and error metadata is attached before the exception is thrown.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.DeleteBudgetResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteBudgetOperationDeserializer : HttpDeserializer.NonStreaming<DeleteBudgetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteBudgetResponse {
        val builder = DeleteBudgetResponse.Builder()

        // throwDeleteBudgetError returns Nothing, so the build below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwDeleteBudgetError(context, call, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteBudgetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes were already read, so they are re-attached to a copy of the call. That
    // copy lets each per-error deserializer and the metadata step read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, the raw exception is wrapped in a DeadlineException
    // carrying response metadata, with no error details, and thrown.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DeadlineException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The error code is matched by exact string. Any unlisted or missing code yields a plain
    // DeadlineException built from the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, mapped or generic, before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
