/*
 * Turns the HTTP response of a BatchGetTask call into a BatchGetTaskResponse, or throws a service
 * exception. The deserializer class checks the status first. A non-success status goes to
 * throwBatchGetTaskError, which parses the restJson1 error envelope and hands the call to the
 * matching error deserializer by error code. A success status goes to
 * deserializeBatchGetTaskOperationBody, which fills the response builder from the JSON "errors"
 * and "tasks" arrays. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetTaskResponse
import aws.sdk.kotlin.services.deadline.model.DeadlineException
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

internal class BatchGetTaskOperationDeserializer : HttpDeserializer.NonStreaming<BatchGetTaskResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchGetTaskResponse {
        // throwBatchGetTaskError returns Nothing, so a non-success status never reaches the body
        // parsing below and an error body is never read as task data.
        if (!call.response.status.isSuccess()) throwBatchGetTaskError(context, call, payload)
        val builder = BatchGetTaskResponse.Builder()
        // With a null payload the builder stays empty, and correctErrors and build still run on
        // it.
        if (payload != null) {
            deserializeBatchGetTaskOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwBatchGetTaskError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-error deserializers get this rebuilt call, whose response carries the bytes already
    // read into payload, so they can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope itself cannot be parsed, a generic DeadlineException is thrown with
    // the parse failure as its cause and with null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DeadlineException( "Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The match is on the exact code string, so any code not listed here falls through to a plain
    // DeadlineException that carries the server's message.
    when (errorDetails.code) {
        "InternalServerErrorException" -> {
            val ex = InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "ValidationException" -> {
            val ex = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "AccessDeniedException" -> {
            val ex = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "ThrottlingException" -> {
            val ex = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            val ex = DeadlineException(errorDetails.message)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }
}

internal fun deserializeBatchGetTaskOperationBody(builder: BatchGetTaskResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        // The descriptors are rebuilt on every call. Each field's index, as assigned by the object
        // descriptor, is what findNextFieldIndex returns below.
        val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errors"))
        val TASKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tasks"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ERRORS_DESCRIPTOR)
            field(TASKS_DESCRIPTOR)
        }

            deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
            // findNextFieldIndex yields null at the end of the JSON object, which ends the loop.
            // Keys this descriptor does not know are skipped, so extra fields from the server do
            // not fail the parse.
            when (findNextFieldIndex()) {
                // buildList assigns a fresh list, so if "errors" appeared twice the later array
                // would replace the earlier one.
                ERRORS_DESCRIPTOR.index -> builder.errors = buildList {
                    deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                        while (hasNextElement()) {
                           // A JSON null inside the array is rejected with
                           // DeserializationException instead of being dropped. For example,
                           // [{...}, null] fails at the second element.
                           if (nextHasValue()) {
                               val el0 = deserializeBatchGetTaskErrorDocument(deserializer)
                               add(el0)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'errors'.")
                            }
                        }
                    }
                }
                TASKS_DESCRIPTOR.index -> builder.tasks = buildList {
                    deserializer.deserializeList(TASKS_DESCRIPTOR) {
                        while (hasNextElement()) {
                           if (nextHasValue()) {
                               val el0 = deserializeBatchGetTaskItemDocument(deserializer)
                               add(el0)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'tasks'.")
                            }
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
