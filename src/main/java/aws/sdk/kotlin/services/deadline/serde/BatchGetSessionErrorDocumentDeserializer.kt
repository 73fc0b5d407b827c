/*
 * Reads one JSON object into a BatchGetSessionError. Each field gets a descriptor keyed by its
 * JSON name, the descriptors are grouped into one object descriptor, and the struct reader reports
 * which known field comes next. Each value it reads is stored on a builder, and the builder is
 * built once the object is fully read.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetSessionError
import aws.sdk.kotlin.services.deadline.model.BatchGetSessionErrorCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeBatchGetSessionErrorDocument(deserializer: Deserializer): BatchGetSessionError {
    val builder = BatchGetSessionError.Builder()
    // The code field is declared as an enum, while the other five fields are plain strings.
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("code"))
    val FARMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("farmId"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))
    val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(FARMID_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(QUEUEID_DESCRIPTOR)
        field(SESSIONID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until the reader reports that no fields are left, so JSON keys may arrive in any
        // order.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The raw string is mapped to a BatchGetSessionErrorCode through fromValue instead
                // of being stored as text.
                CODE_DESCRIPTOR.index -> builder.code = BatchGetSessionErrorCode.fromValue(deserializeString())
                FARMID_DESCRIPTOR.index -> builder.farmId = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                QUEUEID_DESCRIPTOR.index -> builder.queueId = deserializeString()
                SESSIONID_DESCRIPTOR.index -> builder.sessionId = deserializeString()
                // A null index means the object has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every field has been read and before build, so it sees the
    // builder's final values.
    builder.correctErrors()
    return builder.build()
}
