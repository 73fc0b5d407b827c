/*
 * Maps BatchGetJob responses to results or exceptions. throwBatchGetJobError reads the restJson1
 * error code from the headers and payload, picks a matching typed exception deserializer or falls
 * back to DeadlineException, then attaches error metadata and throws.
 * deserializeBatchGetJobOperationBody parses a success body and fills the builder's errors and
 * jobs lists by passing each element to the BatchGetJobError and BatchGetJobItem document
 * deserializers.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetJobError
import aws.sdk.kotlin.services.deadline.model.BatchGetJobItem
import aws.sdk.kotlin.services.deadline.model.BatchGetJobResponse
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

internal fun throwBatchGetJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    // The response is rewrapped with the payload that was already read, and the call is copied, so
    // the typed deserializers and setAseErrorMetadata get a response that carries those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Dispatch uses the exact code string: for example, "ValidationException" selects
    // ValidationExceptionDeserializer, while an unrecognized code yields a plain DeadlineException
    // that carries the parsed message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }
    // Metadata is attached to whichever exception the when produced, typed or fallback, before it
    // is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeBatchGetJobOperationBody(builder: BatchGetJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errors"))
    val JOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("jobs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORS_DESCRIPTOR)
        field(JOBS_DESCRIPTOR)
    }
    // Top-level members other than errors and jobs are skipped, and a missing list leaves that
    // builder field unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ERRORS_DESCRIPTOR.index -> builder.errors =
                    deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                        val col0 = mutableListOf<BatchGetJobError>()
                        while (hasNextElement()) {
                            // A null element inside the list raises DeserializationException
                            // instead of being added, so the resulting list never holds nulls.
                            val el0 = if (nextHasValue()) { deserializeBatchGetJobErrorDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'errors'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                JOBS_DESCRIPTOR.index -> builder.jobs =
                    deserializer.deserializeList(JOBS_DESCRIPTOR) {
                        val col0 = mutableListOf<BatchGetJobItem>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeBatchGetJobItemDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'jobs'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
