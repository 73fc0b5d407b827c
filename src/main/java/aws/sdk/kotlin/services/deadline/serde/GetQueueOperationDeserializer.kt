/*
 * Turns a GetQueue HTTP response into either a GetQueueResponse or a thrown service exception. The
 * class checks the status first. A failure goes to throwGetQueueError, which never returns. A
 * success with a body goes to deserializeGetQueueOperationBody, which fills the builder that the
 * class then corrects and builds. The body reader walks the top-level JSON object, reads the two
 * string lists inline, maps enum fields through fromValue, and hands nested objects to other
 * document deserializers that share the same JsonDeserializer.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.DefaultQueueBudgetAction
import aws.sdk.kotlin.services.deadline.model.GetQueueResponse
import aws.sdk.kotlin.services.deadline.model.QueueBlockedReason
import aws.sdk.kotlin.services.deadline.model.QueueStatus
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * This is the response deserializer for GetQueue, and it holds no state of its own between calls.
 */
internal class GetQueueOperationDeserializer : HttpDeserializer.NonStreaming<GetQueueResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetQueueResponse {
        // throwGetQueueError returns Nothing, so the code below runs only for success statuses.
        if (!call.response.status.isSuccess()) throwGetQueueError(context, call, payload)
        val builder = GetQueueResponse.Builder()
        // A success with no payload skips body parsing and yields a response built from an empty
        // builder.
        if (payload != null) {
            deserializeGetQueueOperationBody(builder, payload)
        }
        // This runs after the body is applied and before build(), so it sees every value the JSON
        // supplied.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Builds the service exception for a failed GetQueue call and always throws it.
 */
internal fun throwGetQueueError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body that was already read is attached to a copy of the response, so the per-code
    // deserializers and the metadata step can read it again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // Reads the error code and message from the response headers and the payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An error that cannot be parsed becomes a generic DeadlineException. It keeps the parse
        // failure as its cause and gets response metadata without error details.
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Dispatch is on the exact code string. The five cases are distinct, so their order has no
    // effect, and any other code, or a missing one, becomes a DeadlineException with the parsed
    // message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }

    // This is applied to whichever exception was chosen, so the fallback carries the same response
    // and error details as the typed exceptions.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the builder from the JSON body; the scheduling union, the run-as user and the attachment
 * settings are read by their own document deserializers.
 */
internal fun deserializeGetQueueOperationBody(builder: GetQueueResponse.Builder, payload: ByteArray) {
    // One JsonDeserializer over the whole payload is shared with the nested document
    // deserializers, which read from its current position.
    val deserializer = JsonDeserializer(payload)
    // There are 17 descriptors: two lists, three enums, three nested objects, two timestamps and
    // seven strings.
    val ALLOWEDSTORAGEPROFILEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedStorageProfileIds"))
    val BLOCKEDREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("blockedReason"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DEFAULTBUDGETACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("defaultBudgetAction"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val FARMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("farmId"))
    val JOBATTACHMENTSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobAttachmentSettings"))
    val JOBRUNASUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobRunAsUser"))
    val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))
    val REQUIREDFILESYSTEMLOCATIONNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("requiredFileSystemLocationNames"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val SCHEDULINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("schedulingConfiguration"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWEDSTORAGEPROFILEIDS_DESCRIPTOR)
        field(BLOCKEDREASON_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DEFAULTBUDGETACTION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(FARMID_DESCRIPTOR)
        field(JOBATTACHMENTSETTINGS_DESCRIPTOR)
        field(JOBRUNASUSER_DESCRIPTOR)
        field(QUEUEID_DESCRIPTOR)
        field(REQUIREDFILESYSTEMLOCATIONNAMES_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SCHEDULINGCONFIGURATION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
    }

    // Each pass reads one key and must consume its value before the next findNextFieldIndex. A key
    // that appears twice overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The JSON array is collected into a fresh list, which replaces any earlier value
                // instead of appending to it.
                ALLOWEDSTORAGEPROFILEIDS_DESCRIPTOR.index -> builder.allowedStorageProfileIds =
                    deserializer.deserializeList(ALLOWEDSTORAGEPROFILEIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element is rejected rather than dropped. For example, ["a",
                            // null] fails on the second element, and the whole body read stops.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'allowedStorageProfileIds'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                // The enum arrives as a string, and fromValue maps it to a QueueBlockedReason.
                BLOCKEDREASON_DESCRIPTOR.index -> builder.blockedReason = deserializeString().let { QueueBlockedReason.fromValue(it) }
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DEFAULTBUDGETACTION_DESCRIPTOR.index -> builder.defaultBudgetAction = deserializeString().let { DefaultQueueBudgetAction.fromValue(it) }
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                FARMID_DESCRIPTOR.index -> builder.farmId = deserializeString()
                // Nested objects are read by their own document deserializers on the shared
                // deserializer, which must leave it just past the object.
                JOBATTACHMENTSETTINGS_DESCRIPTOR.index -> builder.jobAttachmentSettings = deserializeJobAttachmentSettingsDocument(deserializer)
                JOBRUNASUSER_DESCRIPTOR.index -> builder.jobRunAsUser = deserializeJobRunAsUserDocument(deserializer)
                QUEUEID_DESCRIPTOR.index -> builder.queueId = deserializeString()
                // The same rules apply as for allowedStorageProfileIds: each occurrence gets a
                // fresh list, and any null element throws.
                REQUIREDFILESYSTEMLOCATIONNAMES_DESCRIPTOR.index -> builder.requiredFileSystemLocationNames =
                    deserializer.deserializeList(REQUIREDFILESYSTEMLOCATIONNAMES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'requiredFileSystemLocationNames'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                SCHEDULINGCONFIGURATION_DESCRIPTOR.index -> builder.schedulingConfiguration = deserializeSchedulingConfigurationDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { QueueStatus.fromValue(it) }
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                // The end of the object ends the loop, and unknown keys fall through to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
