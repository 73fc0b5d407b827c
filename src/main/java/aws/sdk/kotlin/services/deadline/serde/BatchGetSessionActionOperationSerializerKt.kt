/*
 * Encodes a BatchGetSessionActionRequest as a JSON object whose only field is the identifiers
 * array. Each element of that array is written by
 * serializeBatchGetSessionActionIdentifierDocument.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetSessionActionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchGetSessionActionOperationBody(context: ExecutionContext, input: BatchGetSessionActionRequest): ByteArray {
    val serializer = JsonSerializer()
    val IDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("identifiers"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTIFIERS_DESCRIPTOR)
        
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When identifiers is null the key is left out and the body is an empty JSON object. An
        // empty list is still written as an empty array.
        input.identifiers?.let { identifiers ->
            listField(IDENTIFIERS_DESCRIPTOR) {
                for (el0 in identifiers) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeBatchGetSessionActionIdentifierDocument))
                }
            }
        }

    }

    // The bytes are complete only after serializeStruct returns and the struct has been closed.
    return serializer.toByteArray()
}
