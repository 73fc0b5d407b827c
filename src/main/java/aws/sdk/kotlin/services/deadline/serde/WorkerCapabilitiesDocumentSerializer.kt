/*
 * Writes a WorkerCapabilities object, which serializeUpdateWorkerOperationBody uses for its
 * capabilities member. Each element of both lists is written as a nested object by its own
 * document serializer.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.WorkerCapabilities
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the capabilities a worker reports: both lists are always written, an empty one as [].
 */
internal fun serializeWorkerCapabilitiesDocument(serializer: Serializer, input: WorkerCapabilities) {
    val AMOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("amounts"))
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attributes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMOUNTS_DESCRIPTOR)
        field(ATTRIBUTES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each amount capability is wrapped with serializeWorkerAmountCapabilityDocument so that
        // the list writer can emit it as an object.
        listField(AMOUNTS_DESCRIPTOR) {
            for (el0 in input.amounts) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeWorkerAmountCapabilityDocument))
            }
        }
        // Attribute capabilities go through serializeWorkerAttributeCapabilityDocument in the same
        // order as the input list.
        listField(ATTRIBUTES_DESCRIPTOR) {
            for (el0 in input.attributes) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeWorkerAttributeCapabilityDocument))
            }
        }
    }
}
