/*
 * Turns one JSON object describing a fleet into a FleetSummary by reading its keys one at a time
 * through a single when. Fifteen field descriptors pair each JSON key with a serial kind, and the
 * object descriptor built from them is what findNextFieldIndex uses to report which key it has
 * reached. Scalars are read in place, and enum-valued keys are read as strings and mapped through
 * their enum's fromValue. The nested configuration object goes to
 * deserializeFleetConfigurationDocument on the same deserializer, so that reader must consume
 * exactly that value before the loop resumes; after the object closes, the builder is corrected
 * and built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.AutoScalingStatus
import aws.sdk.kotlin.services.deadline.model.FleetStatus
import aws.sdk.kotlin.services.deadline.model.FleetSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one fleet of a ListFleets page into a FleetSummary; unknown keys are skipped.
 */
internal fun deserializeFleetSummaryDocument(deserializer: Deserializer): FleetSummary {
    // Every read writes into this one builder. A key missing from the JSON leaves its property as
    // the builder starts it, and a key that appears twice is assigned twice, so the later value
    // wins.
    val builder = FleetSummary.Builder()
    // Each descriptor ties a JSON key to the kind of value expected there; the when below compares
    // against their indices.
    val AUTOSCALINGSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("autoScalingStatus"))
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val FARMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("farmId"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fleetId"))
    val MAXWORKERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxWorkerCount"))
    val MINWORKERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minWorkerCount"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusMessage"))
    val TARGETWORKERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("targetWorkerCount"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    val WORKERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("workerCount"))
    // Registering the descriptors here lets findNextFieldIndex map a JSON key to the index of the
    // matching descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOSCALINGSTATUS_DESCRIPTOR)
        field(CONFIGURATION_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(FARMID_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
        field(MAXWORKERCOUNT_DESCRIPTOR)
        field(MINWORKERCOUNT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(TARGETWORKERCOUNT_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
        field(WORKERCOUNT_DESCRIPTOR)
    }
    // deserializeStruct opens the JSON object and runs the block as its field iterator. Each pass
    // pulls one key and must read or skip its value before the next key is asked for.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The enum arrives as a JSON string, and fromValue maps that text to an
                // AutoScalingStatus.
                AUTOSCALINGSTATUS_DESCRIPTOR.index -> builder.autoScalingStatus = AutoScalingStatus.fromValue(deserializeString())
                // The nested object is read by its own document deserializer on the shared
                // deserializer, which must leave the stream just past that object for the next
                // findNextFieldIndex.
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializeFleetConfigurationDocument(deserializer)
                // Timestamps are expected as ISO 8601 text rather than as epoch numbers.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                FARMID_DESCRIPTOR.index -> builder.farmId = deserializeString()
                FLEETID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                // The count fields are read as JSON integers into Int.
                MAXWORKERCOUNT_DESCRIPTOR.index -> builder.maxWorkerCount = deserializeInt()
                MINWORKERCOUNT_DESCRIPTOR.index -> builder.minWorkerCount = deserializeInt()
                STATUS_DESCRIPTOR.index -> builder.status = FleetStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                TARGETWORKERCOUNT_DESCRIPTOR.index -> builder.targetWorkerCount = deserializeInt()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                WORKERCOUNT_DESCRIPTOR.index -> builder.workerCount = deserializeInt()
                // A null index means the closing brace was reached, and this is the only exit from
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every key has been read and before build(), so it sees the full set of
    // values the JSON supplied.
    builder.correctErrors()
    return builder.build()
}
