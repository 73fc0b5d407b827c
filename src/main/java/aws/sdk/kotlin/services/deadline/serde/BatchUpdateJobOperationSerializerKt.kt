/*
 * Writes a BatchUpdateJobRequest as a JSON object whose only key is "jobs", with each element
 * written through serializeBatchUpdateJobItemDocument. JvmName fixes the JVM class name for these
 * top-level functions.
 */
@file:JvmName("BatchUpdateJobOperationSerializerKt")

package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchUpdateJobRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchUpdateJobOperationBody(context: ExecutionContext, input: BatchUpdateJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val JOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("jobs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null jobs leave the key out of the object, while an empty list writes "jobs" as an empty
        // array.
        if (input.jobs != null) {
            listField(JOBS_DESCRIPTOR) {
                for (el0 in input.jobs) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeBatchUpdateJobItemDocument))
                }
            }
        }
    }
    // The finished bytes are wrapped by the caller with HttpBody.fromBytes.
    return serializer.toByteArray()
}
