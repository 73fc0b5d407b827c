/*
 * Reads one BatchGetJobItem from JSON in a single pass over its keys. Strings and integers are
 * taken directly, four timestamps are parsed as ISO 8601, three status keys go through their
 * enums' fromValue, attachments goes to the Attachments reader, and two maps are built inline.
 * Unknown keys are skipped, and the builder is corrected and built after the object closes.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetJobItem
import aws.sdk.kotlin.services.deadline.model.JobLifecycleStatus
import aws.sdk.kotlin.services.deadline.model.JobParameter
import aws.sdk.kotlin.services.deadline.model.JobTargetTaskRunStatus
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

/**
 * No key is required by the loop itself: a key that never appears leaves its builder property
 * unassigned, and a key that appears twice keeps the later value, because each branch simply
 * reassigns.
 */
internal fun deserializeBatchGetJobItemDocument(deserializer: Deserializer): BatchGetJobItem {
    val builder = BatchGetJobItem.Builder()
    // The descriptors follow the JSON names alphabetically and are added in that order below; a
    // key is recognized only if it matches one of these serial names, and anything else reaches
    // the skip branch.
    val ATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("attachments"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ENDEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endedAt"))
    val FARMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("farmId"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val LIFECYCLESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("lifecycleStatus"))
    val LIFECYCLESTATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lifecycleStatusMessage"))
    val MAXFAILEDTASKSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxFailedTasksCount"))
    val MAXRETRIESPERTASK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxRetriesPerTask"))
    val MAXWORKERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxWorkerCount"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parameters"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("priority"))
    val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))
    val SOURCEJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceJobId"))
    val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startedAt"))
    val STORAGEPROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("storageProfileId"))
    val TARGETTASKRUNSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("targetTaskRunStatus"))
    val TASKFAILURERETRYCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("taskFailureRetryCount"))
    val TASKRUNSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("taskRunStatus"))
    val TASKRUNSTATUSCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("taskRunStatusCounts"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTACHMENTS_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENDEDAT_DESCRIPTOR)
        field(FARMID_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(LIFECYCLESTATUS_DESCRIPTOR)
        field(LIFECYCLESTATUSMESSAGE_DESCRIPTOR)
        field(MAXFAILEDTASKSCOUNT_DESCRIPTOR)
        field(MAXRETRIESPERTASK_DESCRIPTOR)
        field(MAXWORKERCOUNT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(QUEUEID_DESCRIPTOR)
        field(SOURCEJOBID_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(STORAGEPROFILEID_DESCRIPTOR)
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
                // The nested attachments object is read from the same stream by
                // deserializeAttachmentsDocument, so a null manifest inside it aborts this whole
                // item.
                ATTACHMENTS_DESCRIPTOR.index -> builder.attachments = deserializeAttachmentsDocument(deserializer)
                // All four timestamps, createdAt, endedAt, startedAt and updatedAt, are read with
                // the same ISO_8601 format.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ENDEDAT_DESCRIPTOR.index -> builder.endedAt = deserializeInstant(TimestampFormat.ISO_8601)
                FARMID_DESCRIPTOR.index -> builder.farmId = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                // Status strings are read raw and mapped by the enum's fromValue; taskRunStatus
                // and the keys of taskRunStatusCounts both use TaskRunStatus.
                LIFECYCLESTATUS_DESCRIPTOR.index -> builder.lifecycleStatus = JobLifecycleStatus.fromValue(deserializeString())
                LIFECYCLESTATUSMESSAGE_DESCRIPTOR.index -> builder.lifecycleStatusMessage = deserializeString()
                // The counts, limits and priority arrive as JSON numbers read by deserializeInt
                // into Int properties.
                MAXFAILEDTASKSCOUNT_DESCRIPTOR.index -> builder.maxFailedTasksCount = deserializeInt()
                MAXRETRIESPERTASK_DESCRIPTOR.index -> builder.maxRetriesPerTask = deserializeInt()
                MAXWORKERCOUNT_DESCRIPTOR.index -> builder.maxWorkerCount = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // parameters maps each name to a JobParameter decoded by its own reader; a new map
                // is made per occurrence, so a repeated key replaces the earlier map.
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializer.deserializeMap(PARAMETERS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, JobParameter>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A null parameter value throws, so {"p":null} rejects the whole item
                        // rather than just omitting p.
                        val v0 = if (nextHasValue()) { deserializeJobParameterDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'parameters'.") }
                        map0[k0] = v0
                    }
                    map0
                }
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeInt()
                QUEUEID_DESCRIPTOR.index -> builder.queueId = deserializeString()
                SOURCEJOBID_DESCRIPTOR.index -> builder.sourceJobId = deserializeString()
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.ISO_8601)
                STORAGEPROFILEID_DESCRIPTOR.index -> builder.storageProfileId = deserializeString()
                TARGETTASKRUNSTATUS_DESCRIPTOR.index -> builder.targetTaskRunStatus = JobTargetTaskRunStatus.fromValue(deserializeString())
                TASKFAILURERETRYCOUNT_DESCRIPTOR.index -> builder.taskFailureRetryCount = deserializeInt()
                TASKRUNSTATUS_DESCRIPTOR.index -> builder.taskRunStatus = TaskRunStatus.fromValue(deserializeString())
                // taskRunStatusCounts is keyed by TaskRunStatus rather than by string, so each
                // JSON key is converted before insertion.
                TASKRUNSTATUSCOUNTS_DESCRIPTOR.index -> builder.taskRunStatusCounts = deserializer.deserializeMap(TASKRUNSTATUSCOUNTS_DESCRIPTOR) {
                    val map0 = mutableMapOf<TaskRunStatus, Int>()
                    while (hasNextEntry()) {
                        // If two JSON keys map to the same TaskRunStatus, the later count replaces
                        // the earlier one; an object with two distinct statuses gives a two-entry
                        // map, and {} gives an empty map.
                        val k0 = TaskRunStatus.fromValue(key())
                        // Each value must be a non-null integer; a null count throws
                        // DeserializationException and the item is not built.
                        val v0 = if (nextHasValue()) { deserializeInt() } else { throw DeserializationException("Invalid server response, missing required field from 'taskRunStatusCounts'.") }
                        map0[k0] = v0
                    }
                    map0
                }
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                // Null marks the end of the item's object and leaves the loop; an unrecognized key
                // gets another index and is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Corrections run once, after all keys, so they see the final value of every field.
    builder.correctErrors()
    return builder.build()
}
