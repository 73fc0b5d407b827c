/*
 * Reads one JSON object into a Statistics value by matching each key against a set of field
 * descriptors and storing the decoded value on a Statistics.Builder. Timestamps are parsed as ISO
 * 8601, and usageType is read as a string and then converted to a UsageType. The nested costInUsd
 * and runtimeInSeconds objects are passed to deserializeStatsDocument on the same deserializer.
 * The descriptors are rebuilt on every call. The whole struct is read before the builder is
 * finished.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.Statistics
import aws.sdk.kotlin.services.deadline.model.UsageType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun deserializeStatisticsDocument(deserializer: Deserializer): Statistics {
    val builder = Statistics.Builder()
    // Each descriptor pairs a JSON key with the kind of value expected for it, and the kind
    // decides which deserialize call the matching branch below makes.
    val AGGREGATIONENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("aggregationEndTime"))
    val AGGREGATIONSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("aggregationStartTime"))
    val COSTINUSD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("costInUsd"))
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("count"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fleetId"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceType"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobName"))
    val LICENSEPRODUCT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("licenseProduct"))
    val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))
    val RUNTIMEINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("runtimeInSeconds"))
    val USAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("usageType"))
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userId"))
    // Each field descriptor is registered here so that findNextFieldIndex can report its index to
    // the when below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGGREGATIONENDTIME_DESCRIPTOR)
        field(AGGREGATIONSTARTTIME_DESCRIPTOR)
        field(COSTINUSD_DESCRIPTOR)
        field(COUNT_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(JOBNAME_DESCRIPTOR)
        field(LICENSEPRODUCT_DESCRIPTOR)
        field(QUEUEID_DESCRIPTOR)
        field(RUNTIMEINSECONDS_DESCRIPTOR)
        field(USAGETYPE_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has closed, which ends the loop. A key with no
            // descriptor falls to else and its value is skipped rather than rejected. A repeated
            // key simply overwrites the earlier value, so {"count":1,"count":3} leaves count at 3.
            when (findNextFieldIndex()) {
                AGGREGATIONENDTIME_DESCRIPTOR.index -> builder.aggregationEndTime = deserializeInstant(TimestampFormat.ISO_8601)
                AGGREGATIONSTARTTIME_DESCRIPTOR.index -> builder.aggregationStartTime = deserializeInstant(TimestampFormat.ISO_8601)
                // The nested object is read in place through the same deserializer, and the outer
                // loop resumes with the next outer key once that call returns.
                COSTINUSD_DESCRIPTOR.index -> builder.costInUsd = deserializeStatsDocument(deserializer)
                COUNT_DESCRIPTOR.index -> builder.count = deserializeInt()
                FLEETID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                JOBNAME_DESCRIPTOR.index -> builder.jobName = deserializeString()
                LICENSEPRODUCT_DESCRIPTOR.index -> builder.licenseProduct = deserializeString()
                QUEUEID_DESCRIPTOR.index -> builder.queueId = deserializeString()
                RUNTIMEINSECONDS_DESCRIPTOR.index -> builder.runtimeInSeconds = deserializeStatsDocument(deserializer)
                // The raw string is read first and then handed to UsageType.fromValue, so how
                // unrecognized strings are treated is decided there and not here.
                USAGETYPE_DESCRIPTOR.index -> builder.usageType = deserializeString().let { UsageType.fromValue(it) }
                USERID_DESCRIPTOR.index -> builder.userId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the whole object is consumed, so it sees every field that was set. Keys
    // absent from the input were never assigned in the loop.
    builder.correctErrors()
    return builder.build()
}
