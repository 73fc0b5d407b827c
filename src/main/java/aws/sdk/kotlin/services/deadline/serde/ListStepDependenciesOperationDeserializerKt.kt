/*
 * Turns a ListStepDependencies HTTP response into either a thrown exception or a filled response
 * builder. throwListStepDependenciesError parses the restJson1 error code and hands off to a
 * deserializer for that error. deserializeListStepDependenciesOperationBody walks a successful
 * JSON body and sets dependencies and nextToken on the given builder.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.ListStepDependenciesResponse
import aws.sdk.kotlin.services.deadline.model.StepDependency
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
 * Returns Nothing, so every path ends in a throw: when the error cannot be parsed, when a modeled
 * code matches, and when the generic fallback is used.
 */
internal fun throwListStepDependenciesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The copied call carries a response rebuilt around the payload that has already been read, so
    // each specific exception deserializer can read the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error cannot be parsed, a DeadlineException wrapping the cause is thrown at once,
    // with metadata attached but no error details.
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

    // The response and the parsed error details are attached here to whichever exception was
    // chosen, including the generic fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListStepDependenciesOperationBody(builder: ListStepDependenciesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DEPENDENCIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dependencies"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEPENDENCIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // For {"dependencies":[...],"nextToken":"t1","x":5} the loop fills dependencies, sets
            // nextToken to t1 and skips x, then stops when null signals the end of the object.
            when (findNextFieldIndex()) {
                DEPENDENCIES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<StepDependency>()
                    deserializer.deserializeList(DEPENDENCIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null inside the array aborts the whole parse with
                            // DeserializationException instead of being dropped.
                            val el0 = if (nextHasValue()) deserializeStepDependencyDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'dependencies'.")
                            col0.add(el0)
                        }
                    }
                    // An empty array still assigns an empty list.
                    builder.dependencies = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
