/*
 * Builds the JSON body for an update-queue-limit-association request. A one-entry field list
 * describes the "status" member, and an object descriptor is built from that list. The struct is
 * written around an optional status write, so leaving status unset still produces an empty JSON
 * object.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.UpdateQueueLimitAssociationRequest

internal fun serializeUpdateQueueLimitAssociationOperationBody(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, input: UpdateQueueLimitAssociationRequest): ByteArray {
    val serializer = aws.smithy.kotlin.runtime.serde.json.JsonSerializer()
    val objDescriptorFields = listOf<aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor>(
        aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Enum, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("status")),
        )

    val objDescriptor = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        for (descriptor in objDescriptorFields) {
            field(descriptor)
        }
    }

    val objectSerializer = serializer.beginStruct(objDescriptor)
    // Writes the enum's string value only when status is non-null; index 0 refers to the single
    // status entry in objDescriptorFields.
    input.status?.let { objectSerializer.field(objDescriptorFields[0], it.value) }
    objectSerializer.endStruct()

    return serializer.toByteArray()
}
