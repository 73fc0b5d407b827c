/*
 * Turns the HTTP response of a batch job update into a BatchUpdateJobResponse, or throws instead.
 * The deserializer checks the status first. On failure, throwBatchUpdateJobError reads the
 * restJson1 error code and hands the call to a matching per-error deserializer. On success,
 * deserializeBatchUpdateJobOperationBody fills the builder, then correctErrors runs before build.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchUpdateJobError
import aws.sdk.kotlin.services.deadline.model.BatchUpdateJobResponse
import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class BatchUpdateJobOperationDeserializer : HttpDeserializer.NonStreaming<BatchUpdateJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchUpdateJobResponse {
        // throwBatchUpdateJobError returns Nothing, so a non-success status never reaches the body
        // parsing below.
        if (!call.response.status.isSuccess()) throwBatchUpdateJobError(context, call, payload)
        val builder = BatchUpdateJobResponse.Builder()
        // A null payload skips parsing, so the response comes only from builder defaults plus
        // correctErrors.
        if (payload != null) {
            deserializeBatchUpdateJobOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwBatchUpdateJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is attached to a copied call; the per-error
    // deserializers and the metadata then see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body can't be parsed, a DeadlineException is thrown with the cause kept, and
    // its metadata is set with null details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are matched exactly, so "ValidationException" goes to ValidationExceptionDeserializer.
    // Any other code becomes a plain DeadlineException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Descriptors are built on each call and know only the "errors" key.
 */
internal fun deserializeBatchUpdateJobOperationBody(builder: BatchUpdateJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errors"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null; unknown keys are skipped so extra
        // fields don't fail the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ERRORS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<BatchUpdateJobError>()
                    deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element inside "errors" fails the whole response rather than
                            // being dropped.
                            val el0 = if (nextHasValue()) {
                                deserializeBatchUpdateJobErrorDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'errors'.")
                            }
                            col0.add(el0)
                        }
                    }
                    // The list is set only after the array is fully read; an empty array gives an
                    // empty list, and a missing key leaves errors unset.
                    builder.apply { errors = col0 }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
