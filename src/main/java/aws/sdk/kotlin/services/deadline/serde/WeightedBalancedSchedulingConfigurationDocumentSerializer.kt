/*
 * Writes a WeightedBalancedSchedulingConfiguration as one JSON object. Each call builds field
 * descriptors that pair a JSON key with a kind, registers them in an object descriptor, and then
 * emits the struct through the given Serializer. The four weights and the task buffer are passed
 * straight through. The two priority-override members are nested structs, handed to their own
 * serializer functions only when they are present.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.WeightedBalancedSchedulingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeWeightedBalancedSchedulingConfigurationDocument(serializer: Serializer, input: WeightedBalancedSchedulingConfiguration) {
    // Each descriptor's kind matches the Kotlin value later passed to field for it, for example
    // Double for the weights and Integer for renderingTaskBuffer.
    val ERRORWEIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("errorWeight"))
    val MAXPRIORITYOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("maxPriorityOverride"))
    val MINPRIORITYOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("minPriorityOverride"))
    val PRIORITYWEIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("priorityWeight"))
    val RENDERINGTASKBUFFER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("renderingTaskBuffer"))
    val RENDERINGTASKWEIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("renderingTaskWeight"))
    val SUBMISSIONTIMEWEIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("submissionTimeWeight"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORWEIGHT_DESCRIPTOR)
        field(MAXPRIORITYOVERRIDE_DESCRIPTOR)
        field(MINPRIORITYOVERRIDE_DESCRIPTOR)
        field(PRIORITYWEIGHT_DESCRIPTOR)
        field(RENDERINGTASKBUFFER_DESCRIPTOR)
        field(RENDERINGTASKWEIGHT_DESCRIPTOR)
        field(SUBMISSIONTIMEWEIGHT_DESCRIPTOR)
    }
    // Fields are emitted in the order of the calls in this block, not the registration order
    // above, so priorityWeight is written first.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(PRIORITYWEIGHT_DESCRIPTOR, input.priorityWeight)
        field(ERRORWEIGHT_DESCRIPTOR, input.errorWeight)
        field(SUBMISSIONTIMEWEIGHT_DESCRIPTOR, input.submissionTimeWeight)
        field(RENDERINGTASKWEIGHT_DESCRIPTOR, input.renderingTaskWeight)
        field(RENDERINGTASKBUFFER_DESCRIPTOR, input.renderingTaskBuffer)
        // A null override is left out of the object entirely rather than written as a null value.
        // A non-null override becomes a nested object built by the matching override serializer.
        input.maxPriorityOverride?.let { field(MAXPRIORITYOVERRIDE_DESCRIPTOR, it, ::serializeSchedulingMaxPriorityOverrideDocument) }
        input.minPriorityOverride?.let { field(MINPRIORITYOVERRIDE_DESCRIPTOR, it, ::serializeSchedulingMinPriorityOverrideDocument) }
    }
}
