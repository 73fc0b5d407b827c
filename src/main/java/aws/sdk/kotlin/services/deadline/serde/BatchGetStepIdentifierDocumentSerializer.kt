/*
 * Writes a BatchGetStepIdentifier into a caller-supplied serializer as a JSON object with farmId,
 * jobId, queueId and stepId, each copied from the matching input property. It returns nothing
 * because the caller owns the serializer and produces the bytes, which lets it serve as the
 * element writer for a list of step identifiers.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetStepIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchGetStepIdentifierDocument(serializer: Serializer, input: BatchGetStepIdentifier) {
    val FARMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("farmId"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))
    val STEPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stepId"))
    // Registers the four keys so that serializeStruct knows the object's shape.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FARMID_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(QUEUEID_DESCRIPTOR)
        field(STEPID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(FARMID_DESCRIPTOR, input.farmId)
        field(JOBID_DESCRIPTOR, input.jobId)
        field(QUEUEID_DESCRIPTOR, input.queueId)
        field(STEPID_DESCRIPTOR, input.stepId)
    }
}
