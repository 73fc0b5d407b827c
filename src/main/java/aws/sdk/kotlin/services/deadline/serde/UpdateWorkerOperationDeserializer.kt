/*
 * Reads the response to UpdateWorker. On success, the JSON body, when present, is read into the
 * builder by deserializeUpdateWorkerOperationBody. That function walks the object key by key and
 * hands the host configuration and the log to their own document readers. On any other status,
 * throwUpdateWorkerError parses the restJson1 error, picks an exception by its code and throws it
 * with the response metadata attached.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.UpdateWorkerResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Turns an UpdateWorker response into the worker's log and host configuration, or throws for a
 * non-success status.
 */
internal class UpdateWorkerOperationDeserializer : HttpDeserializer.NonStreaming<UpdateWorkerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateWorkerResponse {
        if (!call.response.status.isSuccess()) throwUpdateWorkerError(context, call, payload)

        val builder = UpdateWorkerResponse.Builder()
        // A null payload leaves both fields unset rather than failing.
        if (payload != null) {
            deserializeUpdateWorkerOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Maps a failed UpdateWorker response to a typed exception; a worker in a state that forbids the
 * change gives ConflictException.
 */
internal fun throwUpdateWorkerError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // An error body that cannot be parsed becomes a plain DeadlineException, with the parse
    // failure as its cause.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Any other code becomes a plain DeadlineException carrying the server's message; the parsed
    // details are still attached below.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the success body into the builder. Each descriptor's index comes from its place in the
 * object descriptor, and findNextFieldIndex maps the next JSON key to one of those indexes.
 */
internal fun deserializeUpdateWorkerOperationBody(builder: UpdateWorkerResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val HOSTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hostConfiguration"))
    val LOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("log"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOSTCONFIGURATION_DESCRIPTOR)
        field(LOG_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. Keys with
        // no descriptor are skipped, so an extra field in the body does not break reading.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If a key appears twice, the later value overwrites the earlier one in the
                // builder.
                HOSTCONFIGURATION_DESCRIPTOR.index -> builder.hostConfiguration = deserializeHostConfigurationDocument(deserializer)
                LOG_DESCRIPTOR.index -> builder.log = deserializeLogConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
