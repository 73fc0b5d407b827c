/*
 * Builds the JSON request body for the batch job lookup and returns its bytes: one object whose
 * only key is "identifiers", an array in which serializeBatchGetJobIdentifierDocument writes each
 * element.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetJobRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchGetJobOperationBody(context: ExecutionContext, input: BatchGetJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val IDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("identifiers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTIFIERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out of the body entirely, while an empty list still writes
        // "identifiers": [].
        if (input.identifiers != null) {
            listField(IDENTIFIERS_DESCRIPTOR) {
                for (el0 in input.identifiers) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeBatchGetJobIdentifierDocument))
                }
            }
        }
    }
    // The bytes are read only after the struct block has closed, so the object is complete.
    return serializer.toByteArray()
}
