/*
 * Reads one worker record from a JSON object into a BatchGetWorkerItem. Ten descriptors are
 * registered in OBJ_DESCRIPTOR and matched by index in a key loop. Scalars are read directly, the
 * two timestamps are parsed as ISO 8601, and the status string is mapped to WorkerStatus. The two
 * nested objects are handed to their own document deserializers, and the builder goes through
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetWorkerItem
import aws.sdk.kotlin.services.deadline.model.WorkerStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeBatchGetWorkerItemDocument(deserializer: Deserializer): BatchGetWorkerItem {
    val builder = BatchGetWorkerItem.Builder()
    // Both createdAt and updatedAt are read with TimestampFormat.ISO_8601.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val FARMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("farmId"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fleetId"))
    val HOSTPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hostProperties"))
    val LOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("log"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    val WORKERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workerId"))
    // Every descriptor matched in the when below must be added here, because findNextFieldIndex
    // reports indices only for registered fields. Keys are matched by name, so the JSON key order
    // need not follow this list.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(FARMID_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
        field(HOSTPROPERTIES_DESCRIPTOR)
        field(LOG_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
        field(WORKERID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                FARMID_DESCRIPTOR.index -> builder.farmId = deserializeString()
                FLEETID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                // The nested reader gets the same deserializer, which is positioned at this key's
                // value. It must consume the whole hostProperties object before the loop resumes,
                // and the log branch works the same way.
                HOSTPROPERTIES_DESCRIPTOR.index -> builder.hostProperties = deserializeHostPropertiesResponseDocument(deserializer)
                LOG_DESCRIPTOR.index -> builder.log = deserializeLogConfigurationDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = WorkerStatus.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                WORKERID_DESCRIPTOR.index -> builder.workerId = deserializeString()
                // A key that never appears leaves its builder property unset, because nothing here
                // requires any of the ten fields to be present.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
