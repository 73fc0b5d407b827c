/*
 * Writes a fleet amount capability's name, min and max as a JSON object, using the same keys and
 * kinds that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.FleetAmountCapability
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a FleetAmountCapability as a JSON object; a null max is left out.
 */
internal fun serializeFleetAmountCapabilityDocument(serializer: Serializer, input: FleetAmountCapability) {
    val MAX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("max"))
    val MIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("min"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAX_DESCRIPTOR)
        field(MIN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    // Keys are written in the order max, min, name; the descriptor order only sets indexes.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only max goes through ?.let. For example, a capability with max null and min and name
        // set produces an object with just the min and name keys.
        input.max?.let { field(MAX_DESCRIPTOR, it) }
        field(MIN_DESCRIPTOR, input.min)
        field(NAME_DESCRIPTOR, input.name)
    }
}
