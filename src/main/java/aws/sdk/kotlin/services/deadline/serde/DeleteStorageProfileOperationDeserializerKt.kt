/*
 * Turns a failed DeleteStorageProfile response into a thrown exception. The restJson1 error code
 * is parsed and picks one of four typed deserializers, each of which throws from inside its branch
 * after its metadata is set. Any other code falls through to a generic exception.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteStorageProfileError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the response rebuilt around the payload, so the deserializers and
    // the metadata read identical bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error body itself cannot be parsed, a generic exception wrapping that failure
        // is thrown, and its metadata has null details.
        val err = DeadlineException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // Each branch throws, so control passes the when only for a null or unmatched code.
    // ConflictException and ResourceNotFoundException are not matched here and reach the fallback
    // below.
    when (errorDetails.code) {
        "ThrottlingException" -> throw ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "AccessDeniedException" -> throw AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "InternalServerErrorException" -> throw InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "ValidationException" -> throw ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    }
    // The fallback exception carries the parsed message and gets the same metadata as the typed
    // branches.
    throw DeadlineException(errorDetails.message).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}
