/*
 * Reads one JSON object into a QueueLimitAssociationSummary. It declares a field descriptor per
 * key, registers them all in one object descriptor, then walks the object's keys inside
 * deserializeStruct. Each recognised key is decoded into the matching builder property, keys with
 * no descriptor are skipped, and the builder passes through correctErrors before build returns the
 * result.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.QueueLimitAssociationStatus
import aws.sdk.kotlin.services.deadline.model.QueueLimitAssociationSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeQueueLimitAssociationSummaryDocument(deserializer: Deserializer): QueueLimitAssociationSummary {
    val builder = QueueLimitAssociationSummary.Builder()
    // The two timestamp descriptors, createdAt and updatedAt, use SerialKind.Timestamp, and the
    // loop below parses both as ISO 8601 text.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val LIMITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("limitId"))
    val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    // Every descriptor that the when below compares against is registered here, and the loop
    // matches findNextFieldIndex against their index values.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(LIMITID_DESCRIPTOR)
        field(QUEUEID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order. A key that never appears leaves its builder property
        // unassigned, and a repeated key is assigned again, so its later value wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                LIMITID_DESCRIPTOR.index -> builder.limitId = deserializeString()
                QUEUEID_DESCRIPTOR.index -> builder.queueId = deserializeString()
                // The status value is read as a plain string and then mapped through
                // QueueLimitAssociationStatus.fromValue before it is stored.
                STATUS_DESCRIPTOR.index -> builder.status = QueueLimitAssociationStatus.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                // A null index ends the object and exits the labelled loop. Any other unmatched
                // index is skipped with skipValue, so extra keys in the JSON do not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any property the loop never set goes through correctErrors in whatever state the builder
    // holds before build runs.
    return builder.correctErrors().build()
}
