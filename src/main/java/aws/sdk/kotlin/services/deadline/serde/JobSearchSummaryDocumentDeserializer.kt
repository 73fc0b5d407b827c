/*
 * Reads one job search summary object from a JSON stream into a JobSearchSummary. Each JSON member
 * name is described by a field descriptor, and all of them are registered in one object descriptor
 * that the struct reader uses to match incoming names. A loop asks for the next matched field
 * index and routes it to the builder property it fills: scalars and timestamps directly, enums
 * through fromValue, and the two maps through nested map reads. When no fields remain, the builder
 * runs its correction step and then builds the result.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.JobLifecycleStatus
import aws.sdk.kotlin.services.deadline.model.JobParameter
import aws.sdk.kotlin.services.deadline.model.JobSearchSummary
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
 * Pulls values from the given deserializer in stream order, so fields may arrive in any order and
 * absent ones leave their builder property unset.
 */
fun deserializeJobSearchSummaryDocument(deserializer: Deserializer): JobSearchSummary {
    val builder = JobSearchSummary.Builder()
    // Each descriptor pairs a serial kind with the exact JSON member name, and the branches below
    // compare findNextFieldIndex against each descriptor's index.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val ENDEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endedAt"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val JOBPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("jobParameters"))
    val LIFECYCLESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("lifecycleStatus"))
    val LIFECYCLESTATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lifecycleStatusMessage"))
    val MAXFAILEDTASKSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxFailedTasksCount"))
    val MAXRETRIESPERTASK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxRetriesPerTask"))
    val MAXWORKERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxWorkerCount"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("priority"))
    val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))
    val SOURCEJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceJobId"))
    val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startedAt"))
    val TARGETTASKRUNSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("targetTaskRunStatus"))
    val TASKFAILURERETRYCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("taskFailureRetryCount"))
    val TASKRUNSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("taskRunStatus"))
    val TASKRUNSTATUSCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("taskRunStatusCounts"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))

    // Only descriptors registered here can be matched by name, so a field that is declared but
    // left out of this block is never read and falls through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(ENDEDAT_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(JOBPARAMETERS_DESCRIPTOR)
        field(LIFECYCLESTATUS_DESCRIPTOR)
        field(LIFECYCLESTATUSMESSAGE_DESCRIPTOR)
        field(MAXFAILEDTASKSCOUNT_DESCRIPTOR)
        field(MAXRETRIESPERTASK_DESCRIPTOR)
        field(MAXWORKERCOUNT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(QUEUEID_DESCRIPTOR)
        field(SOURCEJOBID_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(TARGETTASKRUNSTATUS_DESCRIPTOR)
        field(TASKFAILURERETRYCOUNT_DESCRIPTOR)
        field(TASKRUNSTATUS_DESCRIPTOR)
        field(TASKRUNSTATUSCOUNTS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
    }

    // Repeats until findNextFieldIndex returns null at the end of the object; an unrecognised
    // member gives an index that matches no branch and is skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Timestamp fields are read as ISO 8601 text, for example "2024-01-02T03:04:05Z".
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                ENDEDAT_DESCRIPTOR.index -> builder.endedAt = deserializeInstant(TimestampFormat.ISO_8601)
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                // Reads a JSON object of string keys, each value a nested job parameter object.
                JOBPARAMETERS_DESCRIPTOR.index -> builder.jobParameters = deserializer.deserializeMap(JOBPARAMETERS_DESCRIPTOR) {
                    val map0 = mutableMapOf<kotlin.String, JobParameter>()
                    while(hasNextEntry()) {
                        val k0 = key()
                        // A key with no usable value, for example "p": null, aborts the whole read
                        // with a DeserializationException rather than storing a null entry.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'jobParameters'.")
                        }
                        // Delegates each value to the job parameter reader on the same
                        // deserializer, which consumes exactly that nested object.
                        val v0 = deserializeJobParameterDocument(deserializer)
                        // If the same key appears twice, the later value replaces the earlier one.
                        map0[k0] = v0
                    }
                    // The lambda's last expression is the finished map, which becomes the
                    // builder's jobParameters; an empty JSON object yields an empty map.
                    map0
                }
                // The enum is read as a plain string and converted by fromValue.
                LIFECYCLESTATUS_DESCRIPTOR.index -> builder.lifecycleStatus = JobLifecycleStatus.fromValue(deserializeString())
                LIFECYCLESTATUSMESSAGE_DESCRIPTOR.index -> builder.lifecycleStatusMessage = deserializeString()
                MAXFAILEDTASKSCOUNT_DESCRIPTOR.index -> builder.maxFailedTasksCount = deserializeInt()
                MAXRETRIESPERTASK_DESCRIPTOR.index -> builder.maxRetriesPerTask = deserializeInt()
                MAXWORKERCOUNT_DESCRIPTOR.index -> builder.maxWorkerCount = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeInt()
                QUEUEID_DESCRIPTOR.index -> builder.queueId = deserializeString()
                SOURCEJOBID_DESCRIPTOR.index -> builder.sourceJobId = deserializeString()
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.ISO_8601)
                TARGETTASKRUNSTATUS_DESCRIPTOR.index -> builder.targetTaskRunStatus = JobTargetTaskRunStatus.fromValue(deserializeString())
                TASKFAILURERETRYCOUNT_DESCRIPTOR.index -> builder.taskFailureRetryCount = deserializeInt()
                TASKRUNSTATUS_DESCRIPTOR.index -> builder.taskRunStatus = TaskRunStatus.fromValue(deserializeString())
                // Keys are status strings converted to TaskRunStatus, and the values are integer
                // counts.
                TASKRUNSTATUSCOUNTS_DESCRIPTOR.index -> builder.taskRunStatusCounts = deserializer.deserializeMap(TASKRUNSTATUSCOUNTS_DESCRIPTOR) {
                    val map0 = mutableMapOf<TaskRunStatus, kotlin.Int>()
                    while(hasNextEntry()) {
                        // If two keys convert to the same status, the later count overwrites the
                        // earlier one; for example, 3 followed by 5 leaves 5.
                        val k0 = TaskRunStatus.fromValue(key())
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'taskRunStatusCounts'.")
                        }
                        val v0 = deserializeInt()
                        map0[k0] = v0
                    }
                    map0
                }
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                // Null means the object has no more fields, so the labelled break leaves the while
                // loop rather than just the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The correction step runs on the builder after all fields are read and before build, so build
    // sees any change it makes.
    builder.correctErrors()
    return builder.build()
}
