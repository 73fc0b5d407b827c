/*
 * Reads one JSON object describing a failed task update into a BatchUpdateTaskError. It builds
 * descriptors for the object's seven keys on each call, then walks the object's fields until none
 * remain. It reads from a deserializer the caller has already positioned. The list loop in
 * deserializeBatchUpdateTaskOperationBody hands each element to it in turn, and the shared stream
 * moves past that object.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchUpdateTaskError
import aws.sdk.kotlin.services.deadline.model.BatchUpdateTaskErrorCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchUpdateTaskErrorDocument(deserializer: Deserializer): BatchUpdateTaskError {
    val builder = BatchUpdateTaskError.Builder()
    // The code field is declared as an enum kind, yet its value is read as a string and turned
    // into a BatchUpdateTaskErrorCode with fromValue.
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("code"))
    val FARMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("farmId"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))
    val STEPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stepId"))
    val TASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskId"))
    // Each field's index comes from being registered here, and findNextFieldIndex reports those
    // indices for matching JSON keys.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(FARMID_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(QUEUEID_DESCRIPTOR)
        field(STEPID_DESCRIPTOR)
        field(TASKID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = deserializeString().let { BatchUpdateTaskErrorCode.fromValue(it) }
                FARMID_DESCRIPTOR.index -> builder.farmId = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                QUEUEID_DESCRIPTOR.index -> builder.queueId = deserializeString()
                STEPID_DESCRIPTOR.index -> builder.stepId = deserializeString()
                TASKID_DESCRIPTOR.index -> builder.taskId = deserializeString()
                // A null index marks the end of the object; any other unmatched key goes to
                // skipValue so the loop can move on.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
