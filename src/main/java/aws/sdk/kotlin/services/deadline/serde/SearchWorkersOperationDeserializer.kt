/*
 * Turns a SearchWorkers HTTP reply into a SearchWorkersResponse or into a thrown exception. The
 * deserializer class checks the status first. On failure it hands off to the error function, which
 * parses the restJson1 error, picks an exception by its code and attaches response metadata. On
 * success it passes the payload to the body function, which fills the builder from the JSON
 * object, including the workers array.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.SearchWorkersResponse
import aws.sdk.kotlin.services.deadline.model.WorkerSearchSummary
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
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
 * Turns a SearchWorkers response into one page of matching workers, or throws for a non-success
 * status.
 */
internal class SearchWorkersOperationDeserializer : HttpDeserializer.NonStreaming<SearchWorkersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SearchWorkersResponse {
        // throwSearchWorkersError returns Nothing, so for a non-success status the builder below
        // is never created.
        if (!call.response.status.isSuccess()) throwSearchWorkersError(context, call, payload)

        val builder = SearchWorkersResponse.Builder()
        // A null payload skips body reading, so the builder is built without any member taken from
        // a body.
        if (payload != null) {
            deserializeSearchWorkersOperationBody(builder, payload)
        }
        // correctErrors runs after the body has been read and before build, so it sees the final
        // builder state.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Maps a failed SearchWorkers response to a typed exception; unknown codes give a plain
 * DeadlineException.
 */
internal fun throwSearchWorkersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The exception deserializers and the metadata step use this copy, whose response was rebuilt
    // from the payload bytes by withPayload.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The original headers are passed as well, since restJson1 can name the error type in a
        // header instead of the body.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // setAseErrorMetadata runs inside also, so the exception already carries the response when
        // it is thrown; the error details are null because parsing failed.
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes are compared as exact strings, so the order of these branches does not matter; each
    // deserializer returns the exception rather than throwing it.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }
    // The typed exceptions and the fallback all get metadata from the same wrapped response and
    // parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads one page of search results: the workers, the offset of the next page (absent on the last
 * one) and the count of all matches.
 */
internal fun deserializeSearchWorkersOperationBody(builder: SearchWorkersResponse.Builder, payload: ByteArray) {
    // Each call parses its own payload, and the caller's builder is the only state it writes.
    val deserializer = JsonDeserializer(payload)
    val NEXTITEMOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("nextItemOffset"))
    val TOTALRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalResults"))
    val WORKERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("workers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTITEMOFFSET_DESCRIPTOR)
        field(TOTALRESULTS_DESCRIPTOR)
        field(WORKERS_DESCRIPTOR)
    }
    // Keys may come in any order. Example: {"totalResults":3,"workers":[...]} with no
    // nextItemOffset sets two members and leaves nextItemOffset unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTITEMOFFSET_DESCRIPTOR.index -> builder.nextItemOffset = deserializeInt()
                TOTALRESULTS_DESCRIPTOR.index -> builder.totalResults = deserializeInt()
                WORKERS_DESCRIPTOR.index -> builder.workers = deserializer.deserializeList(WORKERS_DESCRIPTOR) {
                    val col0 = mutableListOf<WorkerSearchSummary>()
                    while (hasNextElement()) {
                        // A JSON null inside the array throws DeserializationException instead of
                        // being skipped; [] gives an empty list.
                        val el0 = if (nextHasValue()) {
                            deserializeWorkerSearchSummaryDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'workers'.")
                        col0.add(el0)
                    }
                    col0
                }
                // null marks the end of the object. Unlisted keys are skipped, and a key repeated
                // in the object keeps its last value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
