/*
 * Handles the two outcomes of a ListSteps call. throwListStepsError maps a failed response to a
 * thrown exception, and deserializeListStepsOperationBody fills nextToken and a list of step
 * summaries from a successful JSON body. ListStepsOperationDeserializer calls the first for
 * statuses that are not a success, and calls the second only when a payload is present.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.ListStepsResponse
import aws.sdk.kotlin.services.deadline.model.StepSummary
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

internal fun throwListStepsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The copied call carries a response whose body is the payload already read, so the specific
    // exception deserializers can parse it again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A parsing failure here ends the function early with a generic DeadlineException that keeps
    // the original cause.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Map the modeled error code to its exception type, falling back to the generic service exception
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }

    // Metadata is set after the exception is chosen, so both modeled exceptions and the fallback
    // carry the response and the error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListStepsOperationBody(builder: ListStepsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val STEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("steps"))
    // Field indices follow the order of registration here, nextToken first and steps second; the
    // when branches match on these indices, not on the order of keys in the JSON.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(STEPS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys can arrive in any order; unknown keys go to skipValue, and null marks the end
            // of the object.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                STEPS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<StepSummary>()
                    deserializer.deserializeList(STEPS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // For a body like {"steps":[{...},null]} the first summary is parsed,
                            // but the null element throws DeserializationException, which
                            // propagates out of the whole parse.
                            val el0 = if (nextHasValue()) deserializeStepSummaryDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'steps'.")
                            col0.add(el0)
                        }
                    }
                    builder.steps = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
