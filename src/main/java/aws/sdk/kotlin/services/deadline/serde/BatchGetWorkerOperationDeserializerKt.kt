/*
 * Turns a BatchGetWorker HTTP response into either a thrown exception or a filled response
 * builder. On the error path, the restJson1 error envelope is parsed and its code picks one of
 * four typed exception deserializers; any other code becomes a plain DeadlineException. On the
 * success path, the JSON body is read field by field, filling the errors and workers lists on the
 * caller's builder. The two functions share no state.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetWorkerError
import aws.sdk.kotlin.services.deadline.model.BatchGetWorkerItem
import aws.sdk.kotlin.services.deadline.model.BatchGetWorkerResponse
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
 * The return type is Nothing because every branch ends in a throw, including a failure to parse
 * the error envelope.
 */
internal fun throwBatchGetWorkerError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the payload that was already read, so the typed deserializers
    // and the metadata helper can read the body again through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the envelope itself cannot be parsed, the parse failure becomes the cause, and the
        // metadata gets null error details because none were recovered.
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The code is matched as an exact string, so "ValidationException" selects
    // ValidationExceptionDeserializer, while a null or unknown code falls through to else.
    when (errorDetails.code) {
        "ThrottlingException" -> {
            val deserializer = ThrottlingExceptionDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall, payload)
            // Metadata is attached after the typed exception is built, so the thrown exception
            // carries both the raw response and the parsed error details.
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "AccessDeniedException" -> {
            val deserializer = AccessDeniedExceptionDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "InternalServerErrorException" -> {
            val deserializer = InternalServerErrorExceptionDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "ValidationException" -> {
            val deserializer = ValidationExceptionDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            // An unknown code still keeps the server's parsed message.
            val err = DeadlineException(errorDetails.message)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
}

/**
 * The builder is changed in place, and a field missing from the payload leaves the matching
 * builder property as it was.
 */
internal fun deserializeBatchGetWorkerOperationBody(builder: BatchGetWorkerResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call, and the index each one reports comes from its
    // registration in OBJ_DESCRIPTOR below.
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errors"))
    val WORKERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("workers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORS_DESCRIPTOR)
        field(WORKERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields in any order until findNextFieldIndex returns null at the end of the
        // object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ERRORS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<BatchGetWorkerError>()
                    deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null inside the errors array is rejected with a
                            // DeserializationException rather than stored.
                            val el0 = if (nextHasValue()) {
                                deserializeBatchGetWorkerErrorDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'errors'.")
                            }
                            col0.add(el0)
                        }
                    }
                    // The list is assigned whole, so a repeated "errors" key replaces the earlier
                    // list instead of merging with it.
                    builder.errors = col0
                }
                WORKERS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<BatchGetWorkerItem>()
                    deserializer.deserializeList(WORKERS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // The workers array follows the same rule: a null element aborts
                            // deserialization.
                            val el0 = if (nextHasValue()) {
                                deserializeBatchGetWorkerItemDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'workers'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.workers = col0
                }
                // null ends the loop, and any field index not registered above falls through to
                // skipValue, so extra server fields are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
