/*
 * Turns a failed BatchGetSession HTTP response into a thrown exception, and fills a
 * BatchGetSessionResponse builder from a successful JSON body. On failure,
 * throwBatchGetSessionError first parses the error code and message, then hands the same payload
 * to the matching modeled exception deserializer, or builds a generic DeadlineException. On
 * success, deserializeBatchGetSessionOperationBody walks the top-level object and decodes its
 * "errors" and "sessions" arrays. Each array element is decoded by a per-item document
 * deserializer that shares the one JsonDeserializer, so that reader's position moves forward as
 * elements are consumed.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetSessionError
import aws.sdk.kotlin.services.deadline.model.BatchGetSessionItem
import aws.sdk.kotlin.services.deadline.model.BatchGetSessionResponse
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
 * Return type Nothing means every path throws, including when parsing the error body fails.
 */
internal fun throwBatchGetSessionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the response rebuilt around payload, and both the exception
    // deserializers and the error metadata read from it.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body still throws a DeadlineException, and its metadata is set with
        // null error details because no code or message could be read.
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // map the modeled error code to its dedicated exception deserializer
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }

    // Metadata is attached after the when, so modeled exceptions and the generic fallback both get
    // the parsed code and message.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeBatchGetSessionOperationBody(builder: BatchGetSessionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call, and their indexes are what findNextFieldIndex
    // returns to pick a branch below.
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errors"))
    val SESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sessions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORS_DESCRIPTOR)
        field(SESSIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A field that is missing from the body leaves the builder property unchanged, and a
            // field that appears twice overwrites the earlier list.
            when (findNextFieldIndex()) {
                ERRORS_DESCRIPTOR.index -> builder.errors =
                    deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                        val col0 = mutableListOf<BatchGetSessionError>()
                        while (hasNextElement()) {
                            // A null array element fails the whole response, so
                            // {"errors":[{…},null]} throws on the second element, while an empty
                            // array yields an empty list.
                            val el0 = if (nextHasValue()) { deserializeBatchGetSessionErrorDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'errors'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                SESSIONS_DESCRIPTOR.index -> builder.sessions =
                    deserializer.deserializeList(SESSIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<BatchGetSessionItem>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeBatchGetSessionItemDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'sessions'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // Null marks the end of the object, and unknown field names fall to skipValue so
                // that newer response fields are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
