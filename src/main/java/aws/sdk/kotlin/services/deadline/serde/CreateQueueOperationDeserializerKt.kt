/*
 * Handles CreateQueue responses in two ways. throwCreateQueueError reads the restJson1 error code
 * from headers and payload, picks a matching exception deserializer, attaches protocol metadata
 * and throws. deserializeCreateQueueOperationBody reads a success body and copies only queueId
 * into the response builder.
 */
@file:JvmName("CreateQueueOperationDeserializerKt")

package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CreateQueueResponse
import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwCreateQueueError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
// The response is rewrapped with the already-read payload bytes, so each exception deserializer
// below gets a call whose body is those bytes.
val wrappedResponse = call.response.withPayload(payload)
val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    }catch(ex: Exception) {
        val e = DeadlineException(message="Failed to parse response as 'restJson1' error", cause=ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Each known code gets its own typed exception; any other code, a null one included, falls
    // back to a DeadlineException carrying the parsed message.
    val exception = when (errorDetails.code) {
                "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> DeadlineException(errorDetails.message)
    }

    // protocol specific metadata
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
private val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUEUEID_DESCRIPTOR)
}

internal fun deserializeCreateQueueOperationBody(builder: CreateQueueResponse.Builder, payload: ByteArray) {
val deserializer = JsonDeserializer(payload)
    // Fields are read until findNextFieldIndex returns null at the object's end, and unknown
    // fields are skipped, so {"queueId":"q1","x":5} sets only queueId; a repeated queueId leaves
    // the last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                QUEUEID_DESCRIPTOR.index -> builder.queueId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
