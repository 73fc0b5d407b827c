/*
 * Handles the two outcomes of a SearchSteps reply. A failed response is turned into a typed
 * exception: the error code is parsed, an exception deserializer is picked by that code, and
 * metadata is attached before the throw. A successful body has its object keys read into the
 * response builder, with the steps array read element by element.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.SearchStepsResponse
import aws.sdk.kotlin.services.deadline.model.StepSearchSummary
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
 * Every path ends in a throw, which the Nothing return type lets callers rely on.
 */
internal fun throwSearchStepsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The exception deserializers and the final metadata step receive this copy, whose response
    // was rebuilt with withPayload from the payload bytes, rather than the original call.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Headers go in along with the payload because restJson1 allows the error type to be named
        // in a header as well as in the body.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error itself cannot be parsed, the cause is wrapped in a generic
        // DeadlineException whose metadata carries the response but no error details.
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes are compared as exact strings. Any other code yields a plain DeadlineException
    // carrying the service's message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, typed or fallback, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeSearchStepsOperationBody(builder: SearchStepsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTITEMOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("nextItemOffset"))
    val STEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("steps"))
    val TOTALRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalResults"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTITEMOFFSET_DESCRIPTOR)
        field(STEPS_DESCRIPTOR)
        field(TOTALRESULTS_DESCRIPTOR)
    }
    // Keys may arrive in any order. Example: {"steps":[],"totalResults":0} gives an empty steps
    // list and totalResults 0, and leaves nextItemOffset unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTITEMOFFSET_DESCRIPTOR.index -> builder.nextItemOffset = deserializeInt()
                STEPS_DESCRIPTOR.index -> builder.steps = deserializer.deserializeList(STEPS_DESCRIPTOR) {
                    val col0 = mutableListOf<StepSearchSummary>()
                    while (hasNextElement()) {
                        // A JSON null inside the array throws instead of being dropped, so one bad
                        // entry fails the whole response.
                        val el0 = if (nextHasValue()) deserializeStepSearchSummaryDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'steps'.")
                        col0.add(el0)
                    }
                    col0
                }
                TOTALRESULTS_DESCRIPTOR.index -> builder.totalResults = deserializeInt()
                // null means the end of the object was reached. Unlisted keys are skipped, and a
                // key seen twice keeps its last value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
