/*
 * Builds a StepSummary from its JSON object, handling fifteen keys of several kinds. These are ISO
 * 8601 timestamps, plain strings, enums converted from strings, an integer retry count, a nested
 * dependencyCounts object handed to deserializeDependencyCountsDocument, and a map from task run
 * status to count. Every key is dispatched by descriptor index as it arrives, so key order in the
 * payload does not matter, and unknown keys are skipped. After the object ends, correctErrors runs
 * on the builder and the result is built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.StepLifecycleStatus
import aws.sdk.kotlin.services.deadline.model.StepSummary
import aws.sdk.kotlin.services.deadline.model.StepTargetTaskRunStatus
import aws.sdk.kotlin.services.deadline.model.TaskRunStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeStepSummaryDocument(deserializer: Deserializer): StepSummary {
    val builder = StepSummary.Builder()
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    // dependencyCounts is declared as a Struct, so the whole nested object is consumed by its own
    // reader rather than field by field here.
    val DEPENDENCYCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dependencyCounts"))
    val ENDEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endedAt"))
    val LIFECYCLESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("lifecycleStatus"))
    val LIFECYCLESTATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lifecycleStatusMessage"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startedAt"))
    val STEPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stepId"))
    val TARGETTASKRUNSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("targetTaskRunStatus"))
    // Declared as Integer, matching the deserializeInt call that reads it.
    val TASKFAILURERETRYCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("taskFailureRetryCount"))
    val TASKRUNSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("taskRunStatus"))
    // Declared as a Map; its entries are read one by one in the deserializeMap block below.
    val TASKRUNSTATUSCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("taskRunStatusCounts"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DEPENDENCYCOUNTS_DESCRIPTOR)
        field(ENDEDAT_DESCRIPTOR)
        field(LIFECYCLESTATUS_DESCRIPTOR)
        field(LIFECYCLESTATUSMESSAGE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(STEPID_DESCRIPTOR)
        field(TARGETTASKRUNSTATUS_DESCRIPTOR)
        field(TASKFAILURERETRYCOUNT_DESCRIPTOR)
        field(TASKRUNSTATUS_DESCRIPTOR)
        field(TASKRUNSTATUSCOUNTS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // All four timestamps (createdAt, endedAt, startedAt and updatedAt) are parsed as
                // ISO 8601 text.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                // The nested reader is given the same deserializer, so it consumes the
                // dependencyCounts object in place. The loop then resumes at the next key of this
                // object.
                DEPENDENCYCOUNTS_DESCRIPTOR.index -> builder.dependencyCounts = deserializeDependencyCountsDocument(deserializer)
                ENDEDAT_DESCRIPTOR.index -> builder.endedAt = deserializeInstant(TimestampFormat.ISO_8601)
                LIFECYCLESTATUS_DESCRIPTOR.index -> builder.lifecycleStatus = StepLifecycleStatus.fromValue(deserializeString())
                LIFECYCLESTATUSMESSAGE_DESCRIPTOR.index -> builder.lifecycleStatusMessage = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.ISO_8601)
                STEPID_DESCRIPTOR.index -> builder.stepId = deserializeString()
                // Three different enum types are used: StepLifecycleStatus for lifecycleStatus,
                // StepTargetTaskRunStatus here, and TaskRunStatus for taskRunStatus and the map
                // keys.
                TARGETTASKRUNSTATUS_DESCRIPTOR.index -> builder.targetTaskRunStatus = StepTargetTaskRunStatus.fromValue(deserializeString())
                TASKFAILURERETRYCOUNT_DESCRIPTOR.index -> builder.taskFailureRetryCount = deserializeInt()
                TASKRUNSTATUS_DESCRIPTOR.index -> builder.taskRunStatus = TaskRunStatus.fromValue(deserializeString())
                TASKRUNSTATUSCOUNTS_DESCRIPTOR.index -> builder.taskRunStatusCounts = deserializer.deserializeMap(TASKRUNSTATUSCOUNTS_DESCRIPTOR) {
                    val map0 = mutableMapOf<TaskRunStatus, Int>()
                    while (hasNextEntry()) {
                        // Each JSON key string becomes a TaskRunStatus through fromValue, so the
                        // resulting map is keyed by the enum rather than by the raw text.
                        val k0 = TaskRunStatus.fromValue(key())
                        // A null count is rejected. An entry whose value is 3 stores 3, while an
                        // entry whose value is null throws DeserializationException and aborts the
                        // whole summary.
                        val v0 = if (nextHasValue()) deserializeInt() else throw DeserializationException("Invalid server response, missing required field from 'taskRunStatusCounts'.")
                        // A repeated key overwrites the earlier entry, so only the later count is
                        // kept.
                        map0[k0] = v0
                    }
                    map0
                }
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object has been consumed, so it sees every field
    // that was set.
    builder.correctErrors()
    return builder.build()
}
