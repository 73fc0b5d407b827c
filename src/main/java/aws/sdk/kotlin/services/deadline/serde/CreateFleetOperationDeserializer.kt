/*
 * Turns a CreateFleet HTTP response into a CreateFleetResponse or a thrown exception. deserialize
 * checks the status first and hands failures to throwCreateFleetError. That function reads the
 * restJson1 error code, picks a typed exception deserializer and attaches metadata before
 * throwing. Successful payloads go to deserializeCreateFleetOperationBody, which reads fleetId
 * into the builder that the class then finishes with correctErrors and build.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CreateFleetResponse
import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Turns a CreateFleet response into the new fleet's id, or throws for a non-success status.
 */
internal class CreateFleetOperationDeserializer : HttpDeserializer.NonStreaming<CreateFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateFleetResponse {
        // throwCreateFleetError returns Nothing, so nothing after this line runs for an error
        // status.
        if (!call.response.status.isSuccess()) throwCreateFleetError(context, call, payload)

        val builder = CreateFleetResponse.Builder()
        // A null payload skips body parsing, leaving fleetId unset on the builder.
        if (payload != null) {
            deserializeCreateFleetOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Maps a failed CreateFleet response to a typed exception; a farm at its fleet quota gives
 * ServiceQuotaExceededException.
 */
internal fun throwCreateFleetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call matches the original except that its response body is payload, which lets
    // each typed deserializer reread it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error envelope cannot be parsed, a DeadlineException with the parse failure as
        // its cause is thrown, and its metadata gets no error details.
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The branches are listed in a different order than in throwCreateBudgetError and
    // throwCreateFarmError, but each is an exact string match, so order does not change the
    // result. An unknown code gives DeadlineException(errorDetails.message).
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateFleetOperationBody(builder: CreateFleetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fleetId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLEETID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // fleetId is the only recognized key; other keys are skipped, and
                // findNextFieldIndex returning null ends the loop.
                FLEETID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
