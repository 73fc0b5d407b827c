/*
 * Writes a BatchUpdateJobItem as one JSON object through the Serializer it is given. Field
 * descriptors are created on each call and registered in OBJ_DESCRIPTOR before serializeStruct
 * emits the object. The order of the field calls inside the block sets the key order in the
 * output.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchUpdateJobItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one job update: the three ids always, and each change only when it is set.
 */
internal fun serializeBatchUpdateJobItemDocument(serializer: Serializer, input: BatchUpdateJobItem) {
    val FARMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("farmId"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val LIFECYCLESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("lifecycleStatus"))
    val MAXFAILEDTASKSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxFailedTasksCount"))
    val MAXRETRIESPERTASK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxRetriesPerTask"))
    val MAXWORKERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxWorkerCount"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("priority"))
    val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))
    val TARGETTASKRUNSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("targetTaskRunStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FARMID_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(LIFECYCLESTATUS_DESCRIPTOR)
        field(MAXFAILEDTASKSCOUNT_DESCRIPTOR)
        field(MAXRETRIESPERTASK_DESCRIPTOR)
        field(MAXWORKERCOUNT_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(QUEUEID_DESCRIPTOR)
        field(TARGETTASKRUNSTATUS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(FARMID_DESCRIPTOR, input.farmId)
        field(JOBID_DESCRIPTOR, input.jobId)
        // Enums are written through their value property, so the JSON holds that string.
        input.lifecycleStatus?.let { field(LIFECYCLESTATUS_DESCRIPTOR, it.value) }
        // Null checks, not zero checks, decide inclusion: maxFailedTasksCount = 0 writes
        // "maxFailedTasksCount":0, while null leaves the key out entirely.
        input.maxFailedTasksCount?.let { field(MAXFAILEDTASKSCOUNT_DESCRIPTOR, it) }
        input.maxRetriesPerTask?.let { field(MAXRETRIESPERTASK_DESCRIPTOR, it) }
        input.maxWorkerCount?.let { field(MAXWORKERCOUNT_DESCRIPTOR, it) }
        input.priority?.let { field(PRIORITY_DESCRIPTOR, it) }
        // Like farmId and jobId, queueId is written without a null check, even though it comes
        // after the optional fields.
        field(QUEUEID_DESCRIPTOR, input.queueId)
        // targetTaskRunStatus, last in OBJ_DESCRIPTOR, is also the last key written when it is
        // set.
        input.targetTaskRunStatus?.let { field(TARGETTASKRUNSTATUS_DESCRIPTOR, it.value) }
    }
}
