/*
 * Handles both outcomes of a BatchUpdateTask call: throwBatchUpdateTaskError maps a failed reply
 * to an exception, and deserializeBatchUpdateTaskOperationBody fills the response builder from a
 * successful JSON body. The error path first reads the error code from the headers and payload. It
 * then picks a matching deserializer by that code, or falls back to a generic DeadlineException.
 * The body path reads the errors array and hands each element to
 * deserializeBatchUpdateTaskErrorDocument on the same JsonDeserializer.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchUpdateTaskError
import aws.sdk.kotlin.services.deadline.model.BatchUpdateTaskResponse
import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Every path ends in a throw, which is why the return type is Nothing and callers need no code
 * after the call.
 */
internal fun throwBatchUpdateTaskError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the thrown exception gets metadata with null error
        // details, since no code or message was recovered.
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // For example, a code of ValidationException goes to ValidationExceptionDeserializer, while a
    // code outside these four, or no code at all, falls through to the generic exception below.
    when (errorDetails.code) {
        "ThrottlingException" -> throw ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "AccessDeniedException" -> throw AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "InternalServerErrorException" -> throw InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "ValidationException" -> throw ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    }

    // fallback for unnamed or unmodeled exceptions
    val baseException = DeadlineException(errorDetails.message)
    throw baseException.also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

internal fun deserializeBatchUpdateTaskOperationBody(builder: BatchUpdateTaskResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errors"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ERRORS_DESCRIPTOR.index -> builder.errors =
                    deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                        val col0 = ArrayList<BatchUpdateTaskError>()
                        while (hasNextElement()) {
                            // A JSON null inside the list is rejected, so for errors [ {...}, null
                            // ] the first element is parsed and the second throws.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'errors'.")
                            }
                            val el0 = deserializeBatchUpdateTaskErrorDocument(deserializer)
                            col0.add(el0)
                        }
                        // An empty array yields an empty list, while an absent errors key leaves
                        // builder.errors unassigned.
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
