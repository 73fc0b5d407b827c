/*
 * Reads one StepSearchSummary JSON object from a Deserializer into a StepSearchSummary.Builder and
 * then builds it. Each SdkFieldDescriptor pairs a JSON key with its serial kind, and all of them
 * are registered in one SdkObjectDescriptor. With that descriptor, findNextFieldIndex can turn
 * each key in the input into a descriptor index. The loop branches on that index and fills the
 * matching builder property: it reads scalars directly, converts enums from strings, and delegates
 * the nested parameterSpace struct to deserializeParameterSpaceDocument. Once the object is fully
 * read, correctErrors runs on the builder and then build produces the result.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.StepLifecycleStatus
import aws.sdk.kotlin.services.deadline.model.StepSearchSummary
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

/**
 * Fields missing from the input are never assigned, so their builder properties keep whatever the
 * builder starts with.
 */
fun deserializeStepSearchSummaryDocument(deserializer: Deserializer): StepSearchSummary {
    val builder = StepSearchSummary.Builder()
    // The descriptors are created again on every call, and the when below matches on their index,
    // so any descriptor handled there must also be registered in OBJ_DESCRIPTOR.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val ENDEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endedAt"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val LIFECYCLESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("lifecycleStatus"))
    val LIFECYCLESTATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lifecycleStatusMessage"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PARAMETERSPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parameterSpace"))
    val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))
    val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startedAt"))
    val STEPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stepId"))
    val TARGETTASKRUNSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("targetTaskRunStatus"))
    val TASKFAILURERETRYCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("taskFailureRetryCount"))
    val TASKRUNSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("taskRunStatus"))
    val TASKRUNSTATUSCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("taskRunStatusCounts"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(ENDEDAT_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(LIFECYCLESTATUS_DESCRIPTOR)
        field(LIFECYCLESTATUSMESSAGE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PARAMETERSPACE_DESCRIPTOR)
        field(QUEUEID_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(STEPID_DESCRIPTOR)
        field(TARGETTASKRUNSTATUS_DESCRIPTOR)
        field(TASKFAILURERETRYCOUNT_DESCRIPTOR)
        field(TASKRUNSTATUS_DESCRIPTOR)
        field(TASKRUNSTATUSCOUNTS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
    }

    // The lambda runs with the struct deserializer as receiver, so unqualified calls such as
    // deserializeString read the current field's value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch leave the while loop from inside the when.
        loop@while(true) {
            when(findNextFieldIndex()) {
                // All four timestamp fields are parsed in ISO_8601 format, so a value in another
                // format will not be read as an Instant.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                ENDEDAT_DESCRIPTOR.index -> builder.endedAt = deserializeInstant(TimestampFormat.ISO_8601)
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                // The raw string is converted with StepLifecycleStatus.fromValue, so the builder
                // stores the enum type rather than the text.
                LIFECYCLESTATUS_DESCRIPTOR.index -> builder.lifecycleStatus = deserializeString().let{ StepLifecycleStatus.fromValue(it) }
                LIFECYCLESTATUSMESSAGE_DESCRIPTOR.index -> builder.lifecycleStatusMessage = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The same deserializer is passed down, so the nested object is read from the
                // current position in the stream.
                PARAMETERSPACE_DESCRIPTOR.index -> builder.parameterSpace = deserializeParameterSpaceDocument(deserializer)
                QUEUEID_DESCRIPTOR.index -> builder.queueId = deserializeString()
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.ISO_8601)
                STEPID_DESCRIPTOR.index -> builder.stepId = deserializeString()
                TARGETTASKRUNSTATUS_DESCRIPTOR.index -> builder.targetTaskRunStatus = deserializeString().let{ StepTargetTaskRunStatus.fromValue(it) }
                // The retry count is read as a Kotlin Int.
                TASKFAILURERETRYCOUNT_DESCRIPTOR.index -> builder.taskFailureRetryCount = deserializeInt()
                TASKRUNSTATUS_DESCRIPTOR.index -> builder.taskRunStatus = deserializeString().let{ TaskRunStatus.fromValue(it) }
                // Each key goes through TaskRunStatus.fromValue before it is stored. If the same
                // key appears twice, the later count overwrites the earlier one, since map0[k0]
                // is simply reassigned.
                TASKRUNSTATUSCOUNTS_DESCRIPTOR.index -> builder.taskRunStatusCounts = deserializer.deserializeMap(TASKRUNSTATUSCOUNTS_DESCRIPTOR) {
                    val map0 = mutableMapOf<aws.sdk.kotlin.services.deadline.model.TaskRunStatus, kotlin.Int>()
                    while(hasNextEntry()) {
                        val k0 = aws.sdk.kotlin.services.deadline.model.TaskRunStatus.fromValue(key())

                        // A key whose value is JSON null throws DeserializationException. For
                        // example, with two entries where the second value is null, the first
                        // entry is stored and then reading the second aborts the whole summary.
                        val v0 = if (nextHasValue()) {
                            
                            deserializeInt()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'taskRunStatusCounts'.")
                        }

                        map0[k0] = v0
                    }
                    // The filled map is the lambda's result and becomes taskRunStatusCounts.
                    map0
                    
                }
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                // A null index means the object has no more fields; any other unmatched index,
                // such as an unrecognised key, has its value skipped so later fields still parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole struct has been consumed and before build, so it
    // sees every field that was read from the input.
    builder.correctErrors()
    return builder.build() 
}
