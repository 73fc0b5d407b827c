/*
 * Handles both kinds of ListTasks reply body. throwListTasksError reads the restJson1 error code,
 * picks a matching typed exception deserializer or falls back to a generic DeadlineException,
 * attaches error metadata and throws. deserializeListTasksOperationBody walks the JSON object key
 * by key, filling nextToken and the tasks list on the caller's builder.
 */
@file:JvmName("ListTasksOperationDeserializerKt")

package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.ListTasksResponse
import aws.sdk.kotlin.services.deadline.model.TaskSummary
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal fun throwListTasksError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is attached to the response, and wrappedCall carries it to the
    // typed deserializers and the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed as restJson1, the parse failure becomes the cause of
        // a DeadlineException. That exception has response metadata but no error details.
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Codes are compared as exact strings. Any code outside these five takes the else branch and
    // keeps only the server's message.
    val baseErrorException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> DeadlineException(errorDetails.message)
    }

    // Typed and generic exceptions both get response and errorDetails metadata here, before the
    // single throw.
    setAseErrorMetadata(baseErrorException, wrappedResponse, errorDetails)
    throw baseErrorException
}

internal fun deserializeListTasksOperationBody(builder: ListTasksResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // findNextFieldIndex returns the index of whichever of these descriptors matches the next key,
    // or null at the end of the object.
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val tasksDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tasks"))

    val bodyDescriptor =
        SdkObjectDescriptor.build {
            field(nextTokenDescriptor)
            field(tasksDescriptor)
        }
    deserializer.deserializeStruct(bodyDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                nextTokenDescriptor.index -> builder.nextToken = deserializeString()

                tasksDescriptor.index -> builder.tasks =
                    deserializer.deserializeList(tasksDescriptor) {
                        val col0 = mutableListOf<TaskSummary>()
                        while (hasNextElement()) {
                            // A JSON null inside tasks aborts the whole parse instead of being
                            // dropped; for example [{...}, null] fails on the second element.
                            val el0 = if (nextHasValue()) {
                                deserializeTaskSummaryDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'tasks'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }

                // null means the object is finished. Keys other than nextToken and tasks are
                // skipped without error.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
