/*
 * Turns a BatchGetStep HTTP response into either a thrown exception or filled fields on a response
 * builder. On the error path, the restJson1 error code and message are parsed from the headers and
 * payload. A known code is routed to its own exception deserializer, and any other code becomes a
 * generic DeadlineException; every path ends in a throw. On the success path, the JSON object is
 * read field by field into the builder's "errors" and "steps" lists.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetStepResponse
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

internal fun throwBatchGetStepError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the response around the given payload bytes, so the specific deserializers below
    // read the same bytes that were parsed for the error code.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(
        response = wrappedResponse,
    )
    // If the error envelope itself cannot be parsed, a DeadlineException is thrown with the parse
    // failure as its cause, and its metadata is set with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex).apply {
            setAseErrorMetadata(this, wrappedCall.response, null)
        }
    }
    // Each branch throws, so control reaches the fallback below only for a code not listed here.
    when (errorDetails.code) {
        "ThrottlingException" -> {
            val deserializer = ThrottlingExceptionDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall, payload)
            // Metadata is attached after the specific exception is built, using the rebuilt
            // response and the parsed error details.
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
    }
    // The fallback still carries the parsed message and details, so callers can inspect an
    // unlisted code through the metadata.
    throw DeadlineException(errorDetails.message).apply {
        setAseErrorMetadata(this, wrappedResponse, errorDetails)
    }
}

/**
 * Fills the builder from a JSON object whose keys are "errors" and "steps". Each key is matched by
 * the index its descriptor has in OBJ_DESCRIPTOR.
 */
internal fun deserializeBatchGetStepOperationBody(builder: BatchGetStepResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errors"))
    val STEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("steps"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORS_DESCRIPTOR)
        field(STEPS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys not described above fall to else and are skipped, so extra fields in the
            // response do not stop parsing.
            when (findNextFieldIndex()) {
                        ERRORS_DESCRIPTOR.index -> {
                            // The list is assigned, not appended, so if "errors" appears twice,
                            // the later array replaces the earlier one.
                            builder.errors = buildList {
                                deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                                    while (hasNextElement()) {
                                        // A null element is rejected rather than added; for
                                        // example, "errors":[null] throws
                                        // DeserializationException.
                                        val el0 = if (nextHasValue()) {
                                            deserializeBatchGetStepErrorDocument(deserializer)
                                        } else throw DeserializationException("Invalid server response, missing required field from 'errors'.")
                                        add(el0)
                                    }
                                }
                            }
                        }
                        STEPS_DESCRIPTOR.index -> {
                            builder.steps = buildList {
                                deserializer.deserializeList(STEPS_DESCRIPTOR) {
                                    while (hasNextElement()) {
                                        // Same rule as for errors: a null entry in "steps" fails
                                        // the whole response.
                                        val el0 = if (nextHasValue()) {
                                            deserializeBatchGetStepItemDocument(deserializer)
                                        } else throw DeserializationException("Invalid server response, missing required field from 'steps'.")
                                        add(el0)
                                    }
                                }
                            }
                        }
                        // A null index means the object has no more fields.
                        null -> break@loop
                        else -> skipValue()
                    }
        }
    }
}
