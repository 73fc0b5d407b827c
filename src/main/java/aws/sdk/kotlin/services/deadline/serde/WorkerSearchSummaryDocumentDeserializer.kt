/*
 * Reads one WorkerSearchSummary JSON object from a Deserializer into the model's builder and
 * returns the built summary. Eight field descriptors tie JSON keys to serial kinds and are
 * registered in one object descriptor. deserializeStruct then walks the object, matching each key
 * by descriptor index and decoding its value into the matching builder property. The nested
 * hostProperties object is read by its own document deserializer on the same Deserializer. When
 * the object ends, correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.WorkerSearchSummary
import aws.sdk.kotlin.services.deadline.model.WorkerStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

// InternalDeserializer for WorkerSearchSummary
internal fun deserializeWorkerSearchSummaryDocument(deserializer: Deserializer): WorkerSearchSummary {
        val builder = WorkerSearchSummary.Builder()
        val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
        val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
        val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fleetId"))
        val HOSTPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hostProperties"))
        val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
        val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
        val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
        val WORKERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workerId"))
        // Registering each descriptor here gives it the index that findNextFieldIndex reports when
        // its key is met.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CREATEDAT_DESCRIPTOR)
            field(CREATEDBY_DESCRIPTOR)
            field(FLEETID_DESCRIPTOR)
            field(HOSTPROPERTIES_DESCRIPTOR)
            field(STATUS_DESCRIPTOR)
            field(UPDATEDAT_DESCRIPTOR)
            field(UPDATEDBY_DESCRIPTOR)
            field(WORKERID_DESCRIPTOR)
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // Keys may come in any order. A key seen twice is decoded twice and the later
                // value wins. A key that never appears leaves its property unset.
                when (findNextFieldIndex()) {
                    CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                    CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                    FLEETID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                    // The nested object is read from the same stream, so it must be fully consumed
                    // before the loop looks for the next key.
                    HOSTPROPERTIES_DESCRIPTOR.index -> builder.hostProperties = deserializeHostPropertiesResponseDocument(deserializer)
                    // The raw status text goes through WorkerStatus.fromValue, so that function
                    // decides how each string, including an unlisted one, maps to the enum.
                    STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { WorkerStatus.fromValue(it) }
                    UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                    UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                    WORKERID_DESCRIPTOR.index -> builder.workerId = deserializeString()
                    // null marks the end of the object. Any key without a descriptor falls to
                    // skipValue, so its value is passed over and the reader stays in step.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }

        // This runs only after the whole object has been read, so it sees the final state of every
        // property.
        builder.correctErrors()
        return builder.build()
    }
