/*
 * Reads a QueueFleetAssociationSummary from one JSON object. The loop matches each key to one of
 * seven registered descriptors. The two timestamps are parsed as ISO 8601 text into instants,
 * status is read as text and turned into a QueueFleetAssociationStatus, and the rest are stored as
 * strings. Keys outside the seven are skipped, and the builder goes through correctErrors before
 * build.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.QueueFleetAssociationStatus
import aws.sdk.kotlin.services.deadline.model.QueueFleetAssociationSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeQueueFleetAssociationSummaryDocument(deserializer: Deserializer): QueueFleetAssociationSummary {
    val builder = QueueFleetAssociationSummary.Builder()
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fleetId"))
    val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
        field(QUEUEID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both timestamps use TimestampFormat.ISO_8601 explicitly, so changing the format
                // here changes which text parses. Nothing here catches a parse failure, so it
                // propagates out of this function.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                FLEETID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                QUEUEID_DESCRIPTOR.index -> builder.queueId = deserializeString()
                // The status text is passed to QueueFleetAssociationStatus.fromValue exactly as
                // read, and the mapping from text to value lives there.
                STATUS_DESCRIPTOR.index -> builder.status = QueueFleetAssociationStatus.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                // The loop has one exit: when findNextFieldIndex yields null at the end of the
                // object. A key seen twice leaves the later value on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
