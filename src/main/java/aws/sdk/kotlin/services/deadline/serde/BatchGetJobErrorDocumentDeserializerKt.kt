/*
 * Reads one JSON object from a Deserializer into a BatchGetJobError, matching the members code,
 * farmId, jobId, message and queueId by their JSON names. Descriptors are built on each call, the
 * struct loop fills a builder field by field, and the builder is corrected and built only after
 * the whole object has been consumed.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetJobError
import aws.sdk.kotlin.services.deadline.model.BatchGetJobErrorCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchGetJobErrorDocument(deserializer: Deserializer) : BatchGetJobError {
    val builder = BatchGetJobError.Builder()
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("code"))
    val FARMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("farmId"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        field(CODE_DESCRIPTOR)
        field(FARMID_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(QUEUEID_DESCRIPTOR)
    }
    // Fields may arrive in any order; unknown names are skipped with skipValue, a null index ends
    // the object, and any field that is absent stays unset on the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The code string is mapped through BatchGetJobErrorCode.fromValue rather than
                // stored as raw text.
                CODE_DESCRIPTOR.index -> builder.code = deserializeString().let { BatchGetJobErrorCode.fromValue(it) }
                FARMID_DESCRIPTOR.index -> builder.farmId = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                QUEUEID_DESCRIPTOR.index -> builder.queueId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop, so it sees every field the payload set, and before build.
    builder.correctErrors()
    return builder.build()
}
