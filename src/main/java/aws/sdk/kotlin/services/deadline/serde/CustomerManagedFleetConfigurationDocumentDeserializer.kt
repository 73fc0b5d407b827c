/*
 * Reads a JSON object into a CustomerManagedFleetConfiguration by filling a builder field by field
 * and building it once the object ends. Each member key is matched to a descriptor index. Nested
 * objects are handed to their own deserializers on the same deserializer, so the stream position
 * stays shared, and enum strings go through fromValue.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.AutoScalingMode
import aws.sdk.kotlin.services.deadline.model.CustomerManagedFleetConfiguration
import aws.sdk.kotlin.services.deadline.model.TagPropagationMode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCustomerManagedFleetConfigurationDocument(deserializer: Deserializer): CustomerManagedFleetConfiguration {
    val builder = CustomerManagedFleetConfiguration.Builder()
    val AUTOSCALINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("autoScalingConfiguration"))
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("mode"))
    val STORAGEPROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("storageProfileId"))
    val TAGPROPAGATIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("tagPropagationMode"))
    val WORKERCAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workerCapabilities"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOSCALINGCONFIGURATION_DESCRIPTOR)
        field(MODE_DESCRIPTOR)
        field(STORAGEPROFILEID_DESCRIPTOR)
        field(TAGPROPAGATIONMODE_DESCRIPTOR)
        field(WORKERCAPABILITIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex returns null at the end of the object, which breaks the loop.
            // Keys matching no descriptor fall to skipValue, so their values are consumed and
            // ignored. A key seen twice overwrites the builder field, so the last value wins.
            when (findNextFieldIndex()) {
                AUTOSCALINGCONFIGURATION_DESCRIPTOR.index -> builder.autoScalingConfiguration = deserializeCustomerManagedAutoScalingConfigurationDocument(deserializer)
                MODE_DESCRIPTOR.index -> builder.mode = AutoScalingMode.fromValue(deserializeString())
                STORAGEPROFILEID_DESCRIPTOR.index -> builder.storageProfileId = deserializeString()
                TAGPROPAGATIONMODE_DESCRIPTOR.index -> builder.tagPropagationMode = TagPropagationMode.fromValue(deserializeString())
                WORKERCAPABILITIES_DESCRIPTOR.index -> builder.workerCapabilities = deserializeCustomerManagedWorkerCapabilitiesDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, so it sees every field that was read, and before build produces the
    // result.
    builder.correctErrors()
    return builder.build()
}
