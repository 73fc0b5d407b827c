/*
 * Writes a BatchGetStepRequest as a JSON object with a single "identifiers" array. Each entry in
 * that array is written by serializeBatchGetStepIdentifierDocument, and the result is returned as
 * bytes.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetStepRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchGetStepOperationBody(context: ExecutionContext, input: BatchGetStepRequest): ByteArray {
    val serializer = JsonSerializer()
    val IDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("identifiers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTIFIERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null identifiers list omits the key, giving "{}". An empty list still writes
        // "identifiers":[].
        input.identifiers?.let { identifiers ->
            listField(IDENTIFIERS_DESCRIPTOR) {
                for (entry in identifiers) {
                    // asSdkSerializable pairs each entry with its document serializer, so the
                    // entries keep their list order in the array.
                    serializeSdkSerializable(asSdkSerializable(entry, ::serializeBatchGetStepIdentifierDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
