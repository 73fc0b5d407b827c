/*
 * Reads a JSON object into a PriorityBalancedSchedulingConfiguration, taking only the integer
 * member "renderingTaskBuffer" and skipping every other member.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.PriorityBalancedSchedulingConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePriorityBalancedSchedulingConfigurationDocument(deserializer: Deserializer): PriorityBalancedSchedulingConfiguration {
    val builder = PriorityBalancedSchedulingConfiguration.Builder()
    val RENDERINGTASKBUFFER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("renderingTaskBuffer"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RENDERINGTASKBUFFER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If the key is repeated, it is read again and the later value overwrites the
                // earlier one in the builder.
                RENDERINGTASKBUFFER_DESCRIPTOR.index -> builder.renderingTaskBuffer = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop ends and before build(), so it sees the builder holding
    // every member read from the object.
    builder.correctErrors()
    return builder.build()
}
