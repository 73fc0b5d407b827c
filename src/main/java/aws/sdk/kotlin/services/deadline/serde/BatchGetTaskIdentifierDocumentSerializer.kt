/*
 * Writes a BatchGetTaskIdentifier as one JSON object with five string keys: farmId, jobId,
 * queueId, stepId and taskId. The descriptors are rebuilt on each call and registered in an object
 * descriptor. serializeStruct then emits one member for each field call inside its block.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetTaskIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchGetTaskIdentifierDocument(serializer: Serializer, input: BatchGetTaskIdentifier) {
    // Each descriptor pairs a value kind with the JSON key that its value is written under.
    val FARMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("farmId"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))
    val STEPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stepId"))
    val TASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FARMID_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(QUEUEID_DESCRIPTOR)
        field(STEPID_DESCRIPTOR)
        field(TASKID_DESCRIPTOR)
    }

    // Keys are written in the order of these calls, so queueId comes before jobId in the output
    // even though jobId was registered first.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(FARMID_DESCRIPTOR, input.farmId)
        field(QUEUEID_DESCRIPTOR, input.queueId)
        field(JOBID_DESCRIPTOR, input.jobId)
        field(STEPID_DESCRIPTOR, input.stepId)
        field(TASKID_DESCRIPTOR, input.taskId)
    }
}
