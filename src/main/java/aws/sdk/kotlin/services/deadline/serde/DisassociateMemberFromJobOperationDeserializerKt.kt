/*
 * Converts a failed disassociate-member-from-job response into a thrown exception. It parses the
 * restJson1 code and message and maps the code to a per-error deserializer or a generic
 * DeadlineException. It attaches the wrapped response and details as metadata, then throws. If
 * parsing itself fails, it throws earlier with only response metadata.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDisassociateMemberFromJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was consumed before this call, so the response is rebuilt with those bytes for
    // the per-code deserializers to read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Parsing uses the original response's headers and the raw payload bytes.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        // create an exception we can attach the response information to
        val exception = DeadlineException("Failed to parse response as 'restJson1' error", e)
        // No error details exist on this path, so null is passed.
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // There is no ConflictException branch here, so that code falls to the generic
    // DeadlineException.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }

    // Applies to every branch of the when-expression, including the fallback exception.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
