/*
 * Encodes a BatchUpdateTaskRequest body as a JSON object whose only key is items, a list whose
 * elements are each written by serializeBatchUpdateTaskItemDocument.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchUpdateTaskRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchUpdateTaskOperationBody(context: ExecutionContext, input: BatchUpdateTaskRequest): ByteArray {
    val serializer = JsonSerializer()
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ITEMS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With items null the body is just an empty object, {}; an empty list still writes
        // "items":[].
        if (input.items != null) {
            listField(ITEMS_DESCRIPTOR) {
                for (el0 in input.items) {
                    // asSdkSerializable pairs each element with the document serializer, so the
                    // list writer can call it with the same serializer in place.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeBatchUpdateTaskItemDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
