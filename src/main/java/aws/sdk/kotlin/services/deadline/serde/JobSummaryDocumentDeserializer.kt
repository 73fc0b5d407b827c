/*
 * Reads one JSON object into a JobSummary. Each member name gets a field descriptor, and all of
 * them are registered in one object descriptor. The function then loops over whatever members the
 * deserializer reports, in any order. Each known member is decoded by its kind (ISO-8601
 * timestamp, string, int, enum text turned into a model value with fromValue, or a status-to-count
 * map) and assigned onto a shared builder. Unknown members are skipped. Only after the whole
 * object is consumed does the builder get correctErrors and then build.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.JobLifecycleStatus
import aws.sdk.kotlin.services.deadline.model.JobSummary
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
 * Expects the deserializer to be positioned at a JSON object. Because every branch assigns rather
 * than merges, a member that appears twice keeps only its last value, and a member that never
 * appears leaves the builder's field untouched.
 */
fun deserializeJobSummaryDocument(deserializer: Deserializer): JobSummary {
    val builder = JobSummary.Builder()

    // These descriptors are rebuilt on each call. Registering them with field() in OBJ_DESCRIPTOR
    // is what ties each one to the index compared in the loop, so a descriptor left out of
    // OBJ_DESCRIPTOR would never match its branch.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val ENDEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endedAt"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    // Enum descriptors only mark the member's kind. The value itself is read as a string and
    // converted with the model type's fromValue in the loop.
    val LIFECYCLESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("lifecycleStatus"))
    val LIFECYCLESTATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lifecycleStatusMessage"))
    val MAXFAILEDTASKSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxFailedTasksCount"))
    val MAXRETRIESPERTASK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxRetriesPerTask"))
    val MAXWORKERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxWorkerCount"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("priority"))
    val SOURCEJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceJobId"))
    val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startedAt"))
    val TARGETTASKRUNSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("targetTaskRunStatus"))
    val TASKFAILURERETRYCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("taskFailureRetryCount"))
    val TASKRUNSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("taskRunStatus"))
    val TASKRUNSTATUSCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("taskRunStatusCounts"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))

   // The order of field() calls here and the order of the when branches below need not match,
   // since branches compare by each descriptor's index.
   val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(ENDEDAT_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(LIFECYCLESTATUS_DESCRIPTOR)
        field(LIFECYCLESTATUSMESSAGE_DESCRIPTOR)
        field(MAXFAILEDTASKSCOUNT_DESCRIPTOR)
        field(MAXRETRIESPERTASK_DESCRIPTOR)
        field(MAXWORKERCOUNT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(SOURCEJOBID_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(TARGETTASKRUNSTATUS_DESCRIPTOR)
        field(TASKFAILURERETRYCOUNT_DESCRIPTOR)
        field(TASKRUNSTATUS_DESCRIPTOR)
        field(TASKRUNSTATUSCOUNTS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs once per JSON member. The labelled break is needed because a bare break inside when
        // would not leave this while loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are parsed as ISO-8601 text, not as epoch numbers.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                ENDEDAT_DESCRIPTOR.index -> builder.endedAt = deserializeInstant(TimestampFormat.ISO_8601)
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                LIFECYCLESTATUS_DESCRIPTOR.index -> builder.lifecycleStatus = JobLifecycleStatus.fromValue(deserializeString())
                LIFECYCLESTATUSMESSAGE_DESCRIPTOR.index -> builder.lifecycleStatusMessage = deserializeString()
                MAXFAILEDTASKSCOUNT_DESCRIPTOR.index -> builder.maxFailedTasksCount = deserializeInt()
                MAXRETRIESPERTASK_DESCRIPTOR.index -> builder.maxRetriesPerTask = deserializeInt()
                MAXWORKERCOUNT_DESCRIPTOR.index -> builder.maxWorkerCount = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeInt()
                SOURCEJOBID_DESCRIPTOR.index -> builder.sourceJobId = deserializeString()
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.ISO_8601)
                TARGETTASKRUNSTATUS_DESCRIPTOR.index -> builder.targetTaskRunStatus = JobTargetTaskRunStatus.fromValue(deserializeString())
                TASKFAILURERETRYCOUNT_DESCRIPTOR.index -> builder.taskFailureRetryCount = deserializeInt()
                TASKRUNSTATUS_DESCRIPTOR.index -> builder.taskRunStatus = TaskRunStatus.fromValue(deserializeString())
                // The counts map is built fresh for each occurrence of the member, so a repeated
                // taskRunStatusCounts member replaces the earlier map rather than extending it.
                TASKRUNSTATUSCOUNTS_DESCRIPTOR.index -> builder.taskRunStatusCounts =
                    deserializer.deserializeMap(TASKRUNSTATUSCOUNTS_DESCRIPTOR) {
                        val map0 = mutableMapOf<TaskRunStatus, Int>()
                        while (hasNextEntry()) {
                            // Keys are converted with TaskRunStatus.fromValue. If two JSON keys
                            // convert to the same value, the later entry overwrites the earlier
                            // one; for example, counts 3 then 5 under one key leave 5.
                            val k0 = TaskRunStatus.fromValue(key())
                            // A null count does not become a missing entry. It aborts the whole
                            // JobSummary read with a DeserializationException.
                            val v0 = if (nextHasValue()) { deserializeInt() } else { throw DeserializationException("Invalid server response, missing required field from 'taskRunStatusCounts'.") }
                            map0[k0] = v0
                        }
                        map0
                    }
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                // A null index means the object has no more members.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors must run after every member has been read and before build, so it sees the
    // final state of the builder.
    builder.correctErrors()
    return builder.build()
}
