/*
 * Reads a QueueSummary from one JSON object through ten registered field descriptors, dispatching
 * each key by descriptor index. Three enum fields are read as text and turned into their model
 * types, two timestamps are parsed as ISO 8601, and the remaining five are strings. Unknown keys
 * are skipped, the loop stops when the object ends, and the builder passes through correctErrors
 * before build.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DefaultQueueBudgetAction
import aws.sdk.kotlin.services.deadline.model.QueueBlockedReason
import aws.sdk.kotlin.services.deadline.model.QueueStatus
import aws.sdk.kotlin.services.deadline.model.QueueSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeQueueSummaryDocument(deserializer: Deserializer): QueueSummary {
    val builder = QueueSummary.Builder()
    val BLOCKEDREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("blockedReason"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DEFAULTBUDGETACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("defaultBudgetAction"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val FARMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("farmId"))
    val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BLOCKEDREASON_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DEFAULTBUDGETACTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(FARMID_DESCRIPTOR)
        field(QUEUEID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // blockedReason, defaultBudgetAction and status each go through their own type's
                // fromValue with the raw text. Adding an enum field therefore means picking the
                // matching model type here.
                BLOCKEDREASON_DESCRIPTOR.index -> builder.blockedReason = QueueBlockedReason.fromValue(deserializeString())
                // createdAt and updatedAt are both parsed with TimestampFormat.ISO_8601, the same
                // format deserializeQueueFleetAssociationSummaryDocument uses for its timestamps.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DEFAULTBUDGETACTION_DESCRIPTOR.index -> builder.defaultBudgetAction = DefaultQueueBudgetAction.fromValue(deserializeString())
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                // farmId and queueId are kept as the strings received, with no check of their
                // form.
                FARMID_DESCRIPTOR.index -> builder.farmId = deserializeString()
                QUEUEID_DESCRIPTOR.index -> builder.queueId = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = QueueStatus.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                // null means no fields remain and is the only way out of the loop. Any key not
                // registered above is skipped, so extra fields in the response do not fail the
                // read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A summary missing some keys still reaches build, and those builder fields simply receive no
    // value from this loop.
    return builder.correctErrors().build()
}
