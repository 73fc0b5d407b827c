/*
 * Reads one JSON object into a BatchGetTaskError by matching its keys against seven field
 * descriptors grouped in one object descriptor. The struct loop passes each matched key's string
 * to the builder. "code" is turned into the enum through BatchGetTaskErrorCode.fromValue, and the
 * other six values are stored as read. Unknown keys are skipped, and correctErrors and then build
 * finish the builder once the object ends.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetTaskError
import aws.sdk.kotlin.services.deadline.model.BatchGetTaskErrorCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchGetTaskErrorDocument(deserializer: Deserializer): BatchGetTaskError {
    val builder = BatchGetTaskError.Builder()
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("code"))
    val FARMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("farmId"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))
    val STEPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stepId"))
    val TASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskId"))

    // findNextFieldIndex can only match keys whose descriptor is registered here. A descriptor
    // left out would send its key to skipValue.
    val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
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
            // If a key appears twice, the later value overwrites the earlier one; a key that never
            // appears leaves that builder property untouched.
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = BatchGetTaskErrorCode.fromValue(deserializeString())
                FARMID_DESCRIPTOR.index -> builder.farmId = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                QUEUEID_DESCRIPTOR.index -> builder.queueId = deserializeString()
                STEPID_DESCRIPTOR.index -> builder.stepId = deserializeString()
                TASKID_DESCRIPTOR.index -> builder.taskId = deserializeString()
                // A null index marks the end of the object and is the only way out of this loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every field has been read and before build, so it sees the final builder state.
    builder.correctErrors()
    return builder.build()
}
