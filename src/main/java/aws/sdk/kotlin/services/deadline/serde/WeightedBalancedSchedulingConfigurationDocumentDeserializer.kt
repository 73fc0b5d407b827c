/*
 * Reads a JSON object into a WeightedBalancedSchedulingConfiguration through its Builder. Each
 * field descriptor is registered in an object descriptor, which ties every known JSON key to an
 * index. The loop compares the index returned by findNextFieldIndex against those indexes. Scalars
 * are stored on the builder directly, and the two nested priority-override objects go to their own
 * deserializers. Unknown keys are skipped, and correctErrors runs after the object has been read,
 * before build.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.WeightedBalancedSchedulingConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeWeightedBalancedSchedulingConfigurationDocument(deserializer: Deserializer): WeightedBalancedSchedulingConfiguration {
    val builder = WeightedBalancedSchedulingConfiguration.Builder()
    val ERRORWEIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("errorWeight"))
    val MAXPRIORITYOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("maxPriorityOverride"))
    val MINPRIORITYOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("minPriorityOverride"))
    val PRIORITYWEIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("priorityWeight"))
    val RENDERINGTASKBUFFER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("renderingTaskBuffer"))
    val RENDERINGTASKWEIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("renderingTaskWeight"))
    val SUBMISSIONTIMEWEIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("submissionTimeWeight"))
    // Registering each descriptor here is what gives it the index matched in the when below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORWEIGHT_DESCRIPTOR)
        field(MAXPRIORITYOVERRIDE_DESCRIPTOR)
        field(MINPRIORITYOVERRIDE_DESCRIPTOR)
        field(PRIORITYWEIGHT_DESCRIPTOR)
        field(RENDERINGTASKBUFFER_DESCRIPTOR)
        field(RENDERINGTASKWEIGHT_DESCRIPTOR)
        field(SUBMISSIONTIMEWEIGHT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, meaning the object has no more
        // fields.
        while (true) {
            when (findNextFieldIndex()) {
                // If a key appears twice, the later value overwrites the earlier one on the
                // builder.
                ERRORWEIGHT_DESCRIPTOR.index -> builder.errorWeight = deserializeDouble()
                // The nested object is read from the same deserializer before the loop asks for
                // the next key.
                MAXPRIORITYOVERRIDE_DESCRIPTOR.index -> builder.maxPriorityOverride = deserializeSchedulingMaxPriorityOverrideDocument(deserializer)
                MINPRIORITYOVERRIDE_DESCRIPTOR.index -> builder.minPriorityOverride = deserializeSchedulingMinPriorityOverrideDocument(deserializer)
                PRIORITYWEIGHT_DESCRIPTOR.index -> builder.priorityWeight = deserializeDouble()
                RENDERINGTASKBUFFER_DESCRIPTOR.index -> builder.renderingTaskBuffer = deserializeInt()
                RENDERINGTASKWEIGHT_DESCRIPTOR.index -> builder.renderingTaskWeight = deserializeDouble()
                SUBMISSIONTIMEWEIGHT_DESCRIPTOR.index -> builder.submissionTimeWeight = deserializeDouble()
                // Keys not registered above are consumed with skipValue, so the next
                // findNextFieldIndex call starts at the following key.
                null -> break
                else -> skipValue()
            }
        }
    }
    // Fields absent from the input are never assigned in the loop, so they reach correctErrors and
    // build still holding the builder's defaults.
    builder.correctErrors()
    return builder.build()
}
