/*
 * Handles the JSON side of a ListSessionsForWorker response. The error function turns a failed
 * response into a typed exception and always throws it. The body function reads a successful
 * payload into the response builder that its caller supplies.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.ListSessionsForWorkerResponse
import aws.sdk.kotlin.services.deadline.model.WorkerSessionSummary
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Maps a failed ListSessionsForWorker response to a typed exception; unknown codes give a plain
 * DeadlineException.
 */
internal fun throwListSessionsForWorkerError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wraps the already-read payload back into the response, so each typed deserializer below can
    // read the body again from the copied call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // The error code and message are read from the headers and the JSON body. If parsing fails, a
    // generic exception is thrown with metadata but no details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Example: "ThrottlingException" produces the throttling type, and any code not listed falls
    // to the else branch.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads one page: the worker's sessions in order and the token of the next page, if any.
 */
internal fun deserializeListSessionsForWorkerOperationBody(builder: ListSessionsForWorkerResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call, and their indices follow the order in which they
    // are registered below.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sessions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SESSIONS_DESCRIPTOR)
    }
    // The loop ends only when findNextFieldIndex returns null at the end of the object. Unknown
    // keys are skipped, so extra response fields don't break parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SESSIONS_DESCRIPTOR.index -> builder.sessions = deserializer.deserializeList(SESSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<WorkerSessionSummary>()
                    while (hasNextElement()) {
                        // A null element throws DeserializationException. Elements are kept in the
                        // order they arrive, so [a, b] becomes the list a, b.
                        val el0 = if (nextHasValue()) {
                            deserializeWorkerSessionSummaryDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'sessions'.")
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
