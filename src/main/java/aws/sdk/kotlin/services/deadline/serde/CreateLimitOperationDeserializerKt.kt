/*
 * Turns a CreateLimit HTTP response into either a thrown service exception or a filled response
 * builder. On error, the code and message are parsed once, and the code selects one of six typed
 * exception deserializers. Whatever is thrown gets the wrapped response and the parsed details
 * attached. On success, the JSON body is scanned key by key and only limitId is copied into the
 * builder.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CreateLimitResponse
import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwCreateLimitError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call carries the payload bytes with its response, so the typed deserializers and
    // the metadata below all read the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as a restJson1 error, the parse failure becomes the cause of a
    // generic DeadlineException, and its metadata has no error details because none were read.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DeadlineException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // A code not listed here, or a null code, falls to else and becomes a plain DeadlineException
    // carrying the parsed message; for example, "ConflictException" would land there.
    val ex = when (errorDetails.code) {
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateLimitOperationBody(builder: CreateLimitResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LIMITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("limitId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LIMITID_DESCRIPTOR)
    }

    // Keys are taken in whatever order the JSON has them, and unknown keys are skipped. The loop
    // ends when findNextFieldIndex returns null at the end of the object, so limitId stays unset
    // if it is absent.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LIMITID_DESCRIPTOR.index -> builder.limitId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
