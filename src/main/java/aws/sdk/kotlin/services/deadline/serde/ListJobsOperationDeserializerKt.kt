/*
 * Turns a ListJobs HTTP response into either a thrown service exception or values on a
 * ListJobsResponse builder. On the error path, the payload is reattached to the response and the
 * restJson1 error code is read from the headers and body. That code picks either a modeled
 * exception deserializer or a plain DeadlineException, and error metadata is attached before the
 * throw. On the success path, the JSON body is walked key by key, setting jobs and nextToken on
 * the caller's builder.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.JobSummary
import aws.sdk.kotlin.services.deadline.model.ListJobsResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListJobsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Reattaching the payload lets the exception deserializers and the error metadata read the
    // body bytes through the response they receive.
    val wrappedResponse: HttpResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body cannot be parsed as a restJson1 error, a DeadlineException wrapping the parse
    // failure is thrown instead, with response metadata but no error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Modeled error codes get their own exception type; anything else becomes a generic service error
    val ex: DeadlineException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }

    // Metadata is set after the when, so modeled and generic exceptions alike carry the wrapped
    // response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the given builder in place; a field whose key is absent from the JSON is never assigned,
 * so the builder keeps whatever value it already had.
 */
internal fun deserializeListJobsOperationBody(builder: ListJobsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val JOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("jobs"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    // Registering both field descriptors on the object descriptor is what lets findNextFieldIndex
    // say which of them the next JSON key names.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object; keys matching
        // neither descriptor go to skipValue, so unknown fields are ignored rather than failing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                JOBS_DESCRIPTOR.index -> builder.jobs = deserializer.deserializeList(JOBS_DESCRIPTOR) {
                    val col0 = mutableListOf<JobSummary>()
                    while (hasNextElement()) {
                        // A null element is rejected rather than stored, so the list never holds
                        // nulls; for example [{...}, null] throws on the second element.
                        val el0 = if (nextHasValue()) {
                            deserializeJobSummaryDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'jobs'.")

                        col0.add(el0)
                    }
                    // An empty JSON array yields an empty list rather than null.
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
