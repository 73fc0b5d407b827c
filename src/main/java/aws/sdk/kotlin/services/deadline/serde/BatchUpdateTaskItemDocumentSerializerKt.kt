/*
 * Writes a BatchUpdateTaskItem as a JSON object with six keys by pairing each descriptor with the
 * matching input property inside serializeStruct.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchUpdateTaskItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchUpdateTaskItemDocument(serializer: Serializer, input: BatchUpdateTaskItem) {
    val FARMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("farmId"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))
    val STEPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stepId"))
    val TARGETRUNSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("targetRunStatus"))
    val TASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskId"))
    // The descriptors registered here form the object's schema; the field calls below write them
    // in a different order, and JSON object key order carries no meaning.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FARMID_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(QUEUEID_DESCRIPTOR)
        field(STEPID_DESCRIPTOR)
        field(TARGETRUNSTATUS_DESCRIPTOR)
        field(TASKID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(FARMID_DESCRIPTOR, input.farmId)
        field(QUEUEID_DESCRIPTOR, input.queueId)
        field(JOBID_DESCRIPTOR, input.jobId)
        field(STEPID_DESCRIPTOR, input.stepId)
        field(TASKID_DESCRIPTOR, input.taskId)
        // The enum is written as its value string, and targetRunStatus is read with no null check,
        // so this serializer expects it to be present every time.
        field(TARGETRUNSTATUS_DESCRIPTOR, input.targetRunStatus.value)
    }
}
