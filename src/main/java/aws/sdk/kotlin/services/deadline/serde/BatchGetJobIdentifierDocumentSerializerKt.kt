/*
 * Writes a BatchGetJobIdentifier as a JSON object with the string members farmId, jobId and
 * queueId, using field descriptors that are created on each call and registered on one object
 * descriptor.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetJobIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeBatchGetJobIdentifierDocument(serializer: Serializer, input: BatchGetJobIdentifier) {
    val FARMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("farmId"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FARMID_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(QUEUEID_DESCRIPTOR)
    }
    // Members are written in the order farmId, queueId, jobId, which differs from the order they
    // were registered in; endStruct closes the object that beginStruct opened.
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            field(FARMID_DESCRIPTOR, input.farmId)
            field(QUEUEID_DESCRIPTOR, input.queueId)
            field(JOBID_DESCRIPTOR, input.jobId)
        }
        .endStruct()
}
