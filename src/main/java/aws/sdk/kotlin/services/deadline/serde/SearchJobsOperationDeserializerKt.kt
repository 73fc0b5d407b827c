/*
 * Holds the two parsing halves of SearchJobs, both called from
 * SearchJobsOperationDeserializer.deserialize. throwSearchJobsError handles error responses and
 * runs first. It reads the restJson1 error code and maps it to a typed DeadlineException.
 * deserializeSearchJobsOperationBody handles success responses and reads the body into a
 * SearchJobsResponse.Builder.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.JobSearchSummary
import aws.sdk.kotlin.services.deadline.model.SearchJobsResponse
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

/**
 * Returns Nothing because every path ends in a throw.
 */
internal fun throwSearchJobsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // wrappedCall is the same call with the payload attached to its response, and it is what each
    // specific error deserializer receives.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = DeadlineException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    val ex: DeadlineException

    // Pick the modeled exception by error code; unknown codes fall back to the generic service exception
    when (errorDetails.code) {
        "ThrottlingException" -> {
            ex = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "AccessDeniedException" -> {
            ex = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "InternalServerErrorException" -> {
            ex = InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "ValidationException" -> {
            ex = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "ResourceNotFoundException" -> {
            ex = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        else -> {
            // For example, a code of "ConflictException" matches no branch and yields a plain
            // DeadlineException carrying the server's message.
            ex = DeadlineException(errorDetails.message)
        }
    }

    // Metadata from the parsed error details is attached to whichever exception was chosen, just
    // before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeSearchJobsOperationBody(builder: SearchJobsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val JOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("jobs"))
    val NEXT_ITEM_OFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("nextItemOffset"))
    val TOTAL_RESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalResults"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBS_DESCRIPTOR)
        field(NEXT_ITEM_OFFSET_DESCRIPTOR)
        field(TOTAL_RESULTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object. Unknown
        // keys are skipped, so extra fields in the response do not fail parsing.
        loop@while (true) {
            when(findNextFieldIndex())  {
                JOBS_DESCRIPTOR.index -> builder.jobs =
                    deserializer.deserializeList(JOBS_DESCRIPTOR) {
                        val col0 = mutableListOf<JobSearchSummary>()
                        while (hasNextElement()) {
                            // A null element inside "jobs" raises DeserializationException instead
                            // of being added to the list.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'jobs'.")
                            }
                            val el0 = deserializeJobSearchSummaryDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // Absent fields leave the builder untouched. For example,
                // {"jobs":[],"totalResults":0} sets jobs to an empty list and totalResults to 0,
                // and leaves nextItemOffset unset.
                NEXT_ITEM_OFFSET_DESCRIPTOR.index -> builder.nextItemOffset = deserializeInt()
                TOTAL_RESULTS_DESCRIPTOR.index -> builder.totalResults = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
