@file:JvmName("DeleteFarmOperationDeserializerKt")

package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Maps a failed DeleteFarm response to a typed exception and always throws.
 */
@Suppress("NAME_SHADOWING")
internal fun throwDeleteFarmError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response
    val wrappedResponse = response.withPayload(payload)
    // The call is rebuilt so error deserializers can read the payload already consumed.
    val call = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Headers come from the original response; only the body needed wrapping.
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An unparsable error body still surfaces as DeadlineException with response metadata but
        // no error details.
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, call.response, null)
        }
    }
    // Unknown codes fall back to a generic DeadlineException carrying the server message.
    val exception = when(errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, call, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, call, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, call, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, call, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, call, payload)
        else -> DeadlineException(errorDetails.message)
    }
    // Metadata is attached after construction so every branch gets status and request details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
