/*
 * Handles both outcomes of a SearchTasks response. throwSearchTasksError maps a failed response to
 * a typed exception, and deserializeSearchTasksOperationBody fills the response builder from a
 * successful JSON body. The error path first parses the error code and message from the headers
 * and payload. It then picks a deserializer by that code and attaches service error metadata
 * before throwing. The body path walks the JSON object key by key, matching each key to a
 * descriptor index.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.SearchTasksResponse
import aws.sdk.kotlin.services.deadline.model.TaskSearchSummary
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

internal fun throwSearchTasksError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to the response, so the per-error deserializers and the metadata
    // see the body bytes together with the response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic DeadlineException is thrown with the parse
    // failure as its cause and no error details in its metadata.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are matched exactly. Any code not listed becomes a plain DeadlineException carrying
    // only the parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the generic fallback.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeSearchTasksOperationBody(builder: SearchTasksResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object ends, which breaks the loop. Keys not
        // described in OBJ_DESCRIPTOR fall to skipValue, so extra response fields are ignored.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTITEMOFFSET_DESCRIPTOR.index -> builder.nextItemOffset = deserializeInt()
                TASKS_DESCRIPTOR.index -> builder.tasks =
                    deserializer.deserializeList(TASKS_DESCRIPTOR) {
                        val col0 = mutableListOf<TaskSearchSummary>()
                        while (hasNextElement()) {
                            // A JSON null element in tasks throws instead of being added, so the
                            // resulting list holds only real TaskSearchSummary values.
                            val el0 = if (nextHasValue()) { deserializeTaskSearchSummaryDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'tasks'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                TOTALRESULTS_DESCRIPTOR.index -> builder.totalResults = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}


private val NEXTITEMOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("nextItemOffset"))
private val TASKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tasks"))
private val TOTALRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalResults"))
/**
 * Adding the descriptors here gives each one the index that the when branches above compare
 * against findNextFieldIndex.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NEXTITEMOFFSET_DESCRIPTOR)
    field(TASKS_DESCRIPTOR)
    field(TOTALRESULTS_DESCRIPTOR)
}
