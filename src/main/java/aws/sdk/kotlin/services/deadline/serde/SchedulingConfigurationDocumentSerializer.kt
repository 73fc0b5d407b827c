/*
 * Writes a SchedulingConfiguration union as a JSON object holding only the member that its runtime
 * variant selects. The member's own body is produced by that variant's document serializer, passed
 * as a function reference.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.SchedulingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * SchedulingConfiguration is a union, so exactly one member is written, e.g. {"priorityFifo": {}}.
 */
internal fun serializeSchedulingConfigurationDocument(serializer: Serializer, input: SchedulingConfiguration) {
    val PRIORITYBALANCED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("priorityBalanced"))
    val PRIORITYFIFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("priorityFifo"))
    val WEIGHTEDBALANCED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("weightedBalanced"))
    // Every member is registered here, but the when below writes just the one that matches the
    // variant.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRIORITYBALANCED_DESCRIPTOR)
        field(PRIORITYFIFO_DESCRIPTOR)
        field(WEIGHTEDBALANCED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Branches are chosen by the variant's type. SdkUnknown has no member name to write, so a
        // value the deserializer produced for an unrecognised key cannot be sent back; it raises
        // SerializationException before anything is written for it.
        when (input) {
            is SchedulingConfiguration.PriorityBalanced -> field(PRIORITYBALANCED_DESCRIPTOR, input.value, ::serializePriorityBalancedSchedulingConfigurationDocument)
            is SchedulingConfiguration.PriorityFifo -> field(PRIORITYFIFO_DESCRIPTOR, input.value, ::serializePriorityFifoSchedulingConfigurationDocument)
            is SchedulingConfiguration.WeightedBalanced -> field(WEIGHTEDBALANCED_DESCRIPTOR, input.value, ::serializeWeightedBalancedSchedulingConfigurationDocument)
            is SchedulingConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
