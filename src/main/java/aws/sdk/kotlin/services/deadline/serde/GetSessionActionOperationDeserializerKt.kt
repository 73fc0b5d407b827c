/*
 * Maps the session-action response either to a typed exception or to populated response fields.
 * throwGetSessionActionError reads the error code with the restJson1 error parser and hands off to
 * a per-code exception deserializer. deserializeGetSessionActionOperationBody reads the JSON
 * object one field at a time into a builder supplied by the caller. The operation deserializer
 * calls both, and takes the error path only for non-success statuses.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.AcquiredLimit
import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.GetSessionActionResponse
import aws.sdk.kotlin.services.deadline.model.SessionActionStatus
import aws.sdk.kotlin.services.deadline.model.TaskRunManifestPropertiesResponse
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The return type is Nothing because every path ends in a throw, so the caller needs no else
 * branch after its status check.
 */
internal fun throwGetSessionActionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rewraps the response around the payload bytes, so the exception deserializers below can read
    // the body from the copied call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic service exception carrying the
        // cause is thrown, with metadata taken from the response but no parsed error details.
        val exception = DeadlineException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }
    // Known codes map to their own exception types; an unlisted code, for example
    // "ConflictException", falls back to a generic DeadlineException with the parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }
    // Metadata is attached after construction, so every exception, typed or generic, carries the
    // response and the parsed error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Sets each recognised JSON member on the builder. Members missing from the JSON leave that
 * builder field as it was, and keys not registered in OBJ_DESCRIPTOR are skipped.
 */
internal fun deserializeGetSessionActionOperationBody(builder: GetSessionActionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are built per call; each field's index comes from its registration order in
    // OBJ_DESCRIPTOR.
    val ACQUIREDLIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("acquiredLimits"))
    val DEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("definition"))
    val ENDEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endedAt"))
    val MANIFESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("manifests"))
    val PROCESSEXITCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("processExitCode"))
    val PROGRESSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("progressMessage"))
    val PROGRESSPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("progressPercent"))
    val SESSIONACTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionActionId"))
    val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionId"))
    val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startedAt"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val WORKERUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("workerUpdatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACQUIREDLIMITS_DESCRIPTOR)
        field(DEFINITION_DESCRIPTOR)
        field(ENDEDAT_DESCRIPTOR)
        field(MANIFESTS_DESCRIPTOR)
        field(PROCESSEXITCODE_DESCRIPTOR)
        field(PROGRESSMESSAGE_DESCRIPTOR)
        field(PROGRESSPERCENT_DESCRIPTOR)
        field(SESSIONACTIONID_DESCRIPTOR)
        field(SESSIONID_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(WORKERUPDATEDAT_DESCRIPTOR)
    }

    // findNextFieldIndex gives the index of the next key, or null at the end of the object; any
    // index that matches no branch falls to skipValue, which consumes the value so parsing can go
    // on.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACQUIREDLIMITS_DESCRIPTOR.index -> {
                    builder.acquiredLimits = deserializer.deserializeList(ACQUIREDLIMITS_DESCRIPTOR) {
                        val col0 = ArrayList<AcquiredLimit>()
                        // A null element is rejected with DeserializationException rather than
                        // stored, so the list never holds nulls; an empty JSON array yields an
                        // empty list.
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeAcquiredLimitDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'acquiredLimits'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                }
                DEFINITION_DESCRIPTOR.index -> builder.definition = deserializeSessionActionDefinitionDocument(deserializer)
                // Timestamps in this body are read as ISO 8601 strings, not epoch numbers.
                ENDEDAT_DESCRIPTOR.index -> builder.endedAt = deserializeInstant(TimestampFormat.ISO_8601)
                MANIFESTS_DESCRIPTOR.index -> {
                    builder.manifests = deserializer.deserializeList(MANIFESTS_DESCRIPTOR) {
                        val col0 = ArrayList<TaskRunManifestPropertiesResponse>()
                        while (hasNextElement()) {
                            // Same rule as acquiredLimits: a null manifest entry aborts the whole
                            // response instead of being dropped.
                            val el0 = if (nextHasValue()) {
                                deserializeTaskRunManifestPropertiesResponseDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'manifests'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                }
                PROCESSEXITCODE_DESCRIPTOR.index -> builder.processExitCode = deserializeInt()
                PROGRESSMESSAGE_DESCRIPTOR.index -> builder.progressMessage = deserializeString()
                // progressPercent is read as a Float even though it is a percentage; no range is
                // checked here.
                PROGRESSPERCENT_DESCRIPTOR.index -> builder.progressPercent = deserializeFloat()
                SESSIONACTIONID_DESCRIPTOR.index -> builder.sessionActionId = deserializeString()
                SESSIONID_DESCRIPTOR.index -> builder.sessionId = deserializeString()
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // Status is read as a plain string and converted with
                // SessionActionStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = SessionActionStatus.fromValue(deserializeString())
                WORKERUPDATEDAT_DESCRIPTOR.index -> builder.workerUpdatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // The loop exits only when the object has no more fields; every other branch
                // consumes one value and goes round again.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
