/*
 * Turns the HTTP response of the BatchGetJobEntity call into either a BatchGetJobEntityResponse or
 * a thrown exception. The deserializer class checks the status first. A non-success status goes to
 * throwBatchGetJobEntityError, which never returns. A successful body is parsed by
 * deserializeBatchGetJobEntityOperationBody into a shared builder. Error handling reads the
 * restJson1 error code from headers and payload, then picks a per-code exception deserializer,
 * falling back to a generic DeadlineException.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetJobEntityResponse
import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.GetJobEntityError
import aws.sdk.kotlin.services.deadline.model.JobEntity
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

internal class BatchGetJobEntityOperationDeserializer : HttpDeserializer.NonStreaming<BatchGetJobEntityResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchGetJobEntityResponse {
        // throwBatchGetJobEntityError returns Nothing, so nothing below runs for a non-success
        // status.
        if (!call.response.status.isSuccess()) throwBatchGetJobEntityError(context, call, payload)
        val builder = BatchGetJobEntityResponse.Builder()
        // A null payload skips body parsing, leaving the builder's fields at their defaults before
        // correctErrors and build.
        if (payload != null) {
            deserializeBatchGetJobEntityOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwBatchGetJobEntityError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to a copied response, so the copied call hands these same
    // bytes to the per-code deserializers and to setAseErrorMetadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DeadlineException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The code string picks the exception type: a code of "ValidationException" goes to
    // ValidationExceptionDeserializer, while an unlisted code yields a DeadlineException carrying
    // only the parsed message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, the fallback included, from the wrapped
    // response and the parsed details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Builds descriptors for the two list fields, entities and errors, and fills the builder's
 * matching properties; a field absent from the JSON stays unset.
 */
internal fun deserializeBatchGetJobEntityOperationBody(builder: BatchGetJobEntityResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val ENTITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("entities"))
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errors"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTITIES_DESCRIPTOR)
        field(ERRORS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Each pass reads one top-level field: null means the object has ended, and
            // unrecognized names fall to skipValue so their values are consumed and ignored.
            when (findNextFieldIndex()) {
                ENTITIES_DESCRIPTOR.index -> {
                    builder.entities = deserializer.deserializeList(ENTITIES_DESCRIPTOR) {
                        val col0 = mutableListOf<JobEntity>()
                        while (hasNextElement()) {
                            // A null element inside the list throws instead of being stored, so
                            // the resulting list never holds null entries.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'entities'.")
                            val el0 = deserializeJobEntityDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                }
                ERRORS_DESCRIPTOR.index -> {
                    builder.errors = deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                        val col0 = mutableListOf<GetJobEntityError>()
                        while (hasNextElement()) {
                            // Errors follow the same rule as entities: a null element throws a
                            // DeserializationException.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'errors'.")
                            val el0 = deserializeGetJobEntityErrorDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
