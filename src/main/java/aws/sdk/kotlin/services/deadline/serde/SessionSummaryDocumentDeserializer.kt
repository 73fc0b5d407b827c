/*
 * Builds a SessionSummary from a JSON object by matching each key to a registered descriptor and
 * storing the decoded value on a builder. It reads three ISO 8601 timestamps, two lifecycle enums
 * and four string fields, and skips anything else.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.SessionLifecycleStatus
import aws.sdk.kotlin.services.deadline.model.SessionLifecycleTargetStatus
import aws.sdk.kotlin.services.deadline.model.SessionSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeSessionSummaryDocument(deserializer: Deserializer): SessionSummary {
    // Fields absent from the JSON stay unset on the builder; this loop does not check for required
    // fields.
    val builder = SessionSummary.Builder()
    val ENDEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endedAt"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fleetId"))
    val LIFECYCLESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("lifecycleStatus"))
    val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionId"))
    val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startedAt"))
    val TARGETLIFECYCLESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("targetLifecycleStatus"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    val WORKERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workerId"))
    // Nine descriptors are registered, and findNextFieldIndex can only report the keys listed
    // here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDEDAT_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
        field(LIFECYCLESTATUS_DESCRIPTOR)
        field(SESSIONID_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(TARGETLIFECYCLESTATUS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
        field(WORKERID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Timestamps arrive as ISO 8601 strings and are parsed by deserializeInstant.
                ENDEDAT_DESCRIPTOR.index -> builder.endedAt = deserializeInstant(TimestampFormat.ISO_8601)
                FLEETID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                // lifecycleStatus and targetLifecycleStatus use two different enum types,
                // SessionLifecycleStatus and SessionLifecycleTargetStatus, so each string is
                // mapped by its own fromValue.
                LIFECYCLESTATUS_DESCRIPTOR.index -> builder.lifecycleStatus = SessionLifecycleStatus.fromValue(deserializeString())
                SESSIONID_DESCRIPTOR.index -> builder.sessionId = deserializeString()
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.ISO_8601)
                TARGETLIFECYCLESTATUS_DESCRIPTOR.index -> builder.targetLifecycleStatus = SessionLifecycleTargetStatus.fromValue(deserializeString())
                // updatedAt is a timestamp while updatedBy below is a plain string, even though
                // their keys differ only in the suffix.
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                WORKERID_DESCRIPTOR.index -> builder.workerId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Builder cleanup and construction run only after the loop has reached the end of the object.
    builder.correctErrors()
    return builder.build()
}
