/*
 * Reads the reply to a GetWorker call: a success reply's JSON body fills a GetWorkerResponse
 * builder, and any other status is turned into a thrown exception. The deserializer class checks
 * the status first and only then parses the body, so the two private functions never both run for
 * one call. Nested host properties and log objects are handed to their own document deserializers,
 * which share the same JSON deserializer so reading continues from the current position.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.GetWorkerResponse
import aws.sdk.kotlin.services.deadline.model.WorkerStatus
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Fills the given builder from the JSON object in the payload, setting only the fields that appear
 * in it and leaving the rest untouched.
 */
private fun deserializeGetWorkerOperationBody(builder: GetWorkerResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a JSON key with its value kind; findNextFieldIndex below reports the
    // matched key through the descriptor's index.
    val CREATED_AT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATED_BY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val FARM_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("farmId"))
    val FLEET_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fleetId"))
    val HOST_PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hostProperties"))
    val LOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("log"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val UPDATED_AT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATED_BY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    val WORKER_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workerId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATED_AT_DESCRIPTOR)
        field(CREATED_BY_DESCRIPTOR)
        field(FARM_ID_DESCRIPTOR)
        field(FLEET_ID_DESCRIPTOR)
        field(HOST_PROPERTIES_DESCRIPTOR)
        field(LOG_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATED_AT_DESCRIPTOR)
        field(UPDATED_BY_DESCRIPTOR)
        field(WORKER_ID_DESCRIPTOR)
    }

    // Reads one field per pass until findNextFieldIndex returns null, which marks the end of the
    // object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // Both timestamps are read as ISO 8601 strings.
                CREATED_AT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CREATED_BY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                FARM_ID_DESCRIPTOR.index -> builder.farmId = deserializeString()
                FLEET_ID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                // Passes the outer deserializer so the nested object is read in place and the loop
                // resumes at the next key after it.
                HOST_PROPERTIES_DESCRIPTOR.index -> builder.hostProperties = deserializeHostPropertiesResponseDocument(deserializer)
                LOG_DESCRIPTOR.index -> builder.log = deserializeLogConfigurationDocument(deserializer)
                // The status arrives as a JSON string and is mapped to the enum through
                // WorkerStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = WorkerStatus.fromValue(deserializeString())
                UPDATED_AT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                UPDATED_BY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                WORKER_ID_DESCRIPTOR.index -> builder.workerId = deserializeString()
                // Keys that match no descriptor are skipped so the following fields still line up.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Returns Nothing: every path throws, either a parse failure or the exception chosen from the
 * error code.
 */
private fun throwGetWorkerError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Pairs the response with the payload bytes that were already read, so the specific exception
    // deserializers and the error metadata work from the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The error code and message come from the response headers together with the payload; the
        // payload may be null here.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic DeadlineException is thrown with the parse
        // failure as its cause and with no error details in its metadata.
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Picks the exception by code; for example a reply with code "ResourceNotFoundException" is
    // built by ResourceNotFoundExceptionDeserializer, while an unlisted code becomes a plain
    // DeadlineException carrying the parsed message.
    val ex = when(errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }
    // Error metadata is attached to whichever exception was chosen, including the generic
    // fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Turns a GetWorker response into a response object, or throws for a non-success status.
 */
internal class GetWorkerOperationDeserializer : HttpDeserializer.NonStreaming<GetWorkerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetWorkerResponse {
        // A non-success status never returns from this call, so the code below runs only for
        // success replies.
        if (!call.response.status.isSuccess()) throwGetWorkerError(context, call, payload)

        val builder = GetWorkerResponse.Builder()
        // With no payload the builder is built without any fields set from the body.
        if (payload != null) {
            deserializeGetWorkerOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
