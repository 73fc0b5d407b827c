/*
 * Turns a GetLimit HTTP response into either a thrown service exception or a filled
 * GetLimitResponse builder. On failure, throwGetLimitError reads the restJson1 error code from the
 * headers and payload, picks the matching exception deserializer, attaches error metadata and
 * throws. It is declared to return Nothing, so callers can treat it as terminal. On success,
 * deserializeGetLimitOperationBody walks the JSON object once, assigns each known field to the
 * builder and skips everything else.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.GetLimitResponse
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun throwGetLimitError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read as bytes, so the response is rebuilt around them. The
    // exception deserializers and the metadata step below read from this wrapped copy, not from
    // the original response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DeadlineException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Only these five codes produce typed exceptions. Any other code, for example
    // "ConflictException", becomes a plain DeadlineException that carries just the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }

    // Metadata is attached after the exception is built, on the typed paths and on the fallback
    // alike.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetLimitOperationBody(builder: GetLimitResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    // Each descriptor pairs a JSON key with its wire kind. Timestamps are read as ISO 8601 values
    // and the two counts as integers.
    val AMOUNTREQUIREMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("amountRequirementName"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val CURRENTCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("currentCount"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val FARMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("farmId"))
    val LIMITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("limitId"))
    val MAXCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxCount"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))

    // Registering every field descriptor here gives the struct reader the key-to-field mapping
    // that findNextFieldIndex relies on.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMOUNTREQUIREMENTNAME_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(CURRENTCOUNT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(FARMID_DESCRIPTOR)
        field(LIMITID_DESCRIPTOR)
        field(MAXCOUNT_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex returns null once the object ends, which breaks the loop. Keys
            // with no descriptor go to skipValue, so extra fields in a response are ignored rather
            // than causing a failure. Fields missing from the JSON leave their builder property
            // untouched.
            when (findNextFieldIndex()) {
                AMOUNTREQUIREMENTNAME_DESCRIPTOR.index -> builder.amountRequirementName = deserializeString()
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                CURRENTCOUNT_DESCRIPTOR.index -> builder.currentCount = deserializeInt()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                FARMID_DESCRIPTOR.index -> builder.farmId = deserializeString()
                LIMITID_DESCRIPTOR.index -> builder.limitId = deserializeString()
                MAXCOUNT_DESCRIPTOR.index -> builder.maxCount = deserializeInt()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                null -> break 
                else -> skipValue()
            }
        }
    }
}
