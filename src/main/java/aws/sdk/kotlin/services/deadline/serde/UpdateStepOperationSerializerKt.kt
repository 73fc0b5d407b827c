/*
 * Builds the JSON request body for the step update operation. A one-field object descriptor is
 * created on each call, and the request's optional target task run status is written as its enum
 * wire value.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.UpdateStepRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateStepOperationBody(
    context: ExecutionContext,
    input: UpdateStepRequest,
): ByteArray {
    val serializer = JsonSerializer()
    val TARGETTASKRUNSTATUS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("targetTaskRunStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TARGETTASKRUNSTATUS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When targetTaskRunStatus is null the field is left out entirely rather than written as a
        // JSON null.
        input.targetTaskRunStatus?.let {
            field(TARGETTASKRUNSTATUS_DESCRIPTOR, it.value)
        }
    }
    return serializer.toByteArray()
}
