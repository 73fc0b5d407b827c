/*
 * Writes a CustomerManagedFleetConfiguration as a JSON object, using the same five member names
 * that deserializeCustomerManagedFleetConfigurationDocument reads. Enum fields are written as
 * their value strings. The two nested objects are written by passing their serializer functions to
 * field, so each becomes a JSON object inside this one.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CustomerManagedFleetConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCustomerManagedFleetConfigurationDocument(
    serializer: Serializer,
    input: CustomerManagedFleetConfiguration,
) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // mode and workerCapabilities are always written. Every other field below is omitted when
        // null, so it is absent from the output rather than written as JSON null.
        field(MODE_DESCRIPTOR, input.mode.value)
        // The nested serializer is passed by reference, and field calls it with the serializer and
        // the value to write autoScalingConfiguration as a nested object.
        input.autoScalingConfiguration?.let { field(AUTOSCALINGCONFIGURATION_DESCRIPTOR, it, ::serializeCustomerManagedAutoScalingConfigurationDocument) }
        field(WORKERCAPABILITIES_DESCRIPTOR, input.workerCapabilities, ::serializeCustomerManagedWorkerCapabilitiesDocument)
        input.storageProfileId?.let { field(STORAGEPROFILEID_DESCRIPTOR, it) }
        input.tagPropagationMode?.let { field(TAGPROPAGATIONMODE_DESCRIPTOR, it.value) }
    }
}
