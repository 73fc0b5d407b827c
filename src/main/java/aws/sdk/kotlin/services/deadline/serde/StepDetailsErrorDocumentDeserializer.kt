/*
 * Parses a StepDetailsError JSON object. code is converted through JobEntityErrorCode.fromValue,
 * while jobId, message and stepId are copied as strings. Unknown keys are skipped, the loop stops
 * when no fields remain, and the builder is finalized with correctErrors before being built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.StepDetailsError
import aws.sdk.kotlin.services.deadline.model.JobEntityErrorCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStepDetailsErrorDocument(deserializer: Deserializer): StepDetailsError {
    val builder = StepDetailsError.Builder()
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("code"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val STEPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stepId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(STEPID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Only code goes through an enum conversion; message stays as the free text the
                // server sent.
                CODE_DESCRIPTOR.index -> builder.code = JobEntityErrorCode.fromValue(deserializeString())
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                STEPID_DESCRIPTOR.index -> builder.stepId = deserializeString()
                // An empty object ends the loop at once, leaving every builder field unset before
                // correctErrors runs.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
