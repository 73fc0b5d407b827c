/*
 * Writes a PriorityBalancedSchedulingConfiguration as a JSON object with one integer member,
 * "renderingTaskBuffer", the same name the matching deserializer looks for.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.PriorityBalancedSchedulingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePriorityBalancedSchedulingConfigurationDocument(serializer: Serializer, input: PriorityBalancedSchedulingConfiguration) {
    // This serial name must match the deserializer's descriptor; if it differed, the reader would
    // skip the value as an unknown member.
    val RENDERINGTASKBUFFER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("renderingTaskBuffer"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RENDERINGTASKBUFFER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(RENDERINGTASKBUFFER_DESCRIPTOR, input.renderingTaskBuffer)
    }
}
