/*
 * Writes a StepDetailsIdentifiers value as a JSON object with keys jobId and stepId, taken
 * straight from the input. Nothing is read back, and the caller supplies the serializer that holds
 * the output.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.StepDetailsIdentifiers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStepDetailsIdentifiersDocument(serializer: Serializer, input: StepDetailsIdentifiers) {
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val STEPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stepId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBID_DESCRIPTOR)
        field(STEPID_DESCRIPTOR)
    }
    // Fields are written in the order of the field calls: jobId first, then stepId.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(JOBID_DESCRIPTOR, input.jobId)
        field(STEPID_DESCRIPTOR, input.stepId)
    }
}
