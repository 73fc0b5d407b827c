/*
 * Writes a WorkerAmountCapability as a two-key JSON object that pairs a capability name with its
 * amount.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.WorkerAmountCapability
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeWorkerAmountCapabilityDocument(serializer: Serializer, input: WorkerAmountCapability) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // The amount is declared with the Float kind, so it takes the serializer's float path rather
    // than the double path used for the scheduling weights.
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The name is written before the value, which here matches the registration order above.
        field(NAME_DESCRIPTOR, input.name)
        field(VALUE_DESCRIPTOR, input.value)
    }
}
