/*
 * Reads one JSON error entry from a batch step response into a BatchGetStepError. The six
 * descriptors are registered in OBJ_DESCRIPTOR so the struct reader can match keys to indexes, and
 * a loop copies each known key's value into the builder until the object ends.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetStepError
import aws.sdk.kotlin.services.deadline.model.BatchGetStepErrorCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchGetStepErrorDocument(deserializer: Deserializer): BatchGetStepError {
    val builder = BatchGetStepError.Builder()
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("code"))
    val FARMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("farmId"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))
    val STEPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stepId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(FARMID_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(QUEUEID_DESCRIPTOR)
        field(STEPID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // code is a JSON string that fromValue converts to BatchGetStepErrorCode; the
                // other five fields stay plain strings.
                CODE_DESCRIPTOR.index -> builder.code = BatchGetStepErrorCode.fromValue(deserializeString())
                FARMID_DESCRIPTOR.index -> builder.farmId = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                QUEUEID_DESCRIPTOR.index -> builder.queueId = deserializeString()
                STEPID_DESCRIPTOR.index -> builder.stepId = deserializeString()
                // null marks the closing brace. The value of an unrecognized key is skipped, so a
                // new field from the server does not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Applied after all keys have been read and before build.
    builder.correctErrors()
    return builder.build()
}
