/*
 * Turns one JSON object into a SchedulingConfiguration union value by matching each key against
 * three member descriptors and passing the matched member's nested object to that member's own
 * document reader. The result is held in one local that every key overwrites, and a missing result
 * becomes an exception only after the whole object has been read.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.SchedulingConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the one scheduling member the object holds; an unknown member becomes SdkUnknown and an
 * object with none fails.
 */
internal fun deserializeSchedulingConfigurationDocument(deserializer: Deserializer): SchedulingConfiguration {
    // Stays null until a key sets it, so an empty object {} reaches the throw on the last line.
    var value: SchedulingConfiguration? = null
    val PRIORITYBALANCED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("priorityBalanced"))
    val PRIORITYFIFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("priorityFifo"))
    val WEIGHTEDBALANCED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("weightedBalanced"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // A "__type" key is marked to be ignored, so it neither sets a member nor turns the result
        // into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(PRIORITYBALANCED_DESCRIPTOR)
        field(PRIORITYFIFO_DESCRIPTOR)
        field(WEIGHTEDBALANCED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                PRIORITYBALANCED_DESCRIPTOR.index -> value = SchedulingConfiguration.PriorityBalanced(deserializePriorityBalancedSchedulingConfigurationDocument(deserializer))
                // Example: {"priorityFifo": {}} lands here, then findNextFieldIndex returns null
                // and the loop ends; a later matching key would overwrite this value.
                PRIORITYFIFO_DESCRIPTOR.index -> value = SchedulingConfiguration.PriorityFifo(deserializePriorityFifoSchedulingConfigurationDocument(deserializer))
                WEIGHTEDBALANCED_DESCRIPTOR.index -> value = SchedulingConfiguration.WeightedBalanced(deserializeWeightedBalancedSchedulingConfigurationDocument(deserializer))
                null -> break@loop
                else -> {
                    // skipValue consumes the unknown member's value so the next key can be read,
                    // and SdkUnknown replaces any member read before it.
                    value = SchedulingConfiguration.SdkUnknown.also { skipValue() }
                }
            }
        }
    }
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: SchedulingConfiguration")
}
