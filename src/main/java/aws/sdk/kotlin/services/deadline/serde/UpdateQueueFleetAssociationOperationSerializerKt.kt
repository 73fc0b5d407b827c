/*
 * Builds the JSON body for an update-queue-fleet-association request. A one-entry field list
 * describes the "status" member, an object descriptor is assembled from that list, and the struct
 * is opened and closed around an optional write. The result is the serializer's bytes, so a
 * request with no status still yields an empty JSON object.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.UpdateQueueFleetAssociationRequest

internal fun serializeUpdateQueueFleetAssociationOperationBody(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, input: UpdateQueueFleetAssociationRequest): ByteArray {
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
    // Writes the enum's string value and is skipped when status is null; index 0 must stay aligned
    // with the status entry's position in objDescriptorFields.
    input.status?.let { objectSerializer.field(objDescriptorFields[0], it.value) }
    objectSerializer.endStruct()

    return serializer.toByteArray()
}
