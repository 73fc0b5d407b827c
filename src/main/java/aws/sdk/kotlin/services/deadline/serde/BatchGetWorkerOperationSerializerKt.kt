/*
 * Encodes a BatchGetWorkerRequest as a JSON object holding one "identifiers" array, whose elements
 * are each written by serializeBatchGetWorkerIdentifierDocument, and returns the bytes used as the
 * request body.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetWorkerRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeBatchGetWorkerOperationBody(context: ExecutionContext, input: BatchGetWorkerRequest): ByteArray {
    val serializer = JsonSerializer()
    val IDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("identifiers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTIFIERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null identifiers list leaves the key out of the object entirely instead of writing a
        // JSON null.
        input.identifiers?.let { identifiers ->
            listField(IDENTIFIERS_DESCRIPTOR) {
                for (el0 in identifiers) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeBatchGetWorkerIdentifierDocument))
                }
            }
        }
    }
    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
