/*
 * Turns a ListFleets HTTP response into one page of fleets or a thrown exception. The deserializer
 * class checks the status and then either calls throwListFleetsError, which never returns, or
 * passes the payload, if any, to deserializeListFleetsOperationBody to fill a new builder. Errors
 * are mapped from the restJson1 error code to a typed exception with response metadata attached.
 * The body is read key by key: fleets becomes a list of summaries, nextToken is kept, and other
 * keys are skipped.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.FleetSummary
import aws.sdk.kotlin.services.deadline.model.ListFleetsResponse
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

/**
 * Turns a ListFleets response into one page of results, or throws for a non-success status.
 */
internal class ListFleetsOperationDeserializer : HttpDeserializer.NonStreaming<ListFleetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFleetsResponse {
        // throwListFleetsError is typed Nothing, so the builder below is only created for a
        // successful status.
        if (!call.response.status.isSuccess()) throwListFleetsError(context, call, payload)

        val builder = ListFleetsResponse.Builder()
        // With a null payload no parsing happens, and correctErrors and build run on the empty
        // builder.
        if (payload != null) {
            deserializeListFleetsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Maps a failed ListFleets response to a typed exception; unknown codes give a plain DeadlineException.
 */
internal fun throwListFleetsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the response with the payload already read as its body, so the error deserializers
    // and the metadata still have it. The copied call differs only in its response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error code and message cannot be parsed, the failure becomes the cause of a
    // DeadlineException whose metadata has no details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The branch is chosen by exact string equality. Codes outside this list become a
    // DeadlineException with only the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }
    // Every exception produced above, typed or plain, gets the response and details attached
    // before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads one page: the fleets in order and the token of the next page, if any.
 */
internal fun deserializeListFleetsOperationBody(builder: ListFleetsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The order of the field calls in OBJ_DESCRIPTOR sets the indexes compared in the loop, with
    // fleets first and nextToken second.
    val FLEETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fleets"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLEETS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Repeats until the object ends, so key order is free, and a duplicated key keeps its last
        // value. Example: {"fleets":[{…}],"nextToken":"z"} sets one fleet and nextToken "z".
        loop@while (true) {
            when (findNextFieldIndex()) {
                FLEETS_DESCRIPTOR.index -> builder.fleets = deserializer.deserializeList(FLEETS_DESCRIPTOR) {
                    // The result keeps array order. An empty array gives an empty list, and a
                    // missing fleets key leaves the builder's fleets unset.
                    val col0 = mutableListOf<FleetSummary>()
                    while (hasNextElement()) {
                        // A null element is rejected with DeserializationException, so the whole
                        // page fails instead of holding a null fleet.
                        val el0 = if (nextHasValue()) {
                            deserializeFleetSummaryDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'fleets'.")
                        col0.add(el0)
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Reaching null ends the loop. Keys that are not described fall to else, and their
                // values are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
