/*
 * Writes a BatchGetSessionIdentifier as a JSON object with four string fields: farmId, jobId,
 * queueId and sessionId. Each field's JSON name comes from a descriptor, and the descriptors are
 * grouped into one object descriptor.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetSessionIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeBatchGetSessionIdentifierDocument(serializer: Serializer, input: BatchGetSessionIdentifier) {
    val FARMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("farmId"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))
    val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionId"))
    // The object descriptor lists the fields so serializeStruct knows the shape of the object it
    // is writing.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FARMID_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(QUEUEID_DESCRIPTOR)
        field(SESSIONID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in the order farmId, queueId, jobId, sessionId. This differs from the
        // order the descriptor lists them in.
        field(FARMID_DESCRIPTOR, input.farmId)
        field(QUEUEID_DESCRIPTOR, input.queueId)
        field(JOBID_DESCRIPTOR, input.jobId)
        field(SESSIONID_DESCRIPTOR, input.sessionId)
    }
}
