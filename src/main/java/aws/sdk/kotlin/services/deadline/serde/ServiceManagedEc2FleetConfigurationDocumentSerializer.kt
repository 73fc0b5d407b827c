package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ServiceManagedEc2FleetConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a ServiceManagedEc2FleetConfiguration as one JSON object whose keys are the names given
 * in the descriptors below.
 */
internal fun Serializer.serializeServiceManagedEc2FleetConfigurationDocument(input: ServiceManagedEc2FleetConfiguration) {
    val AUTOSCALINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("autoScalingConfiguration"))
    val INSTANCECAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("instanceCapabilities"))
    val INSTANCEMARKETOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("instanceMarketOptions"))
    val PERSISTENTVOLUMECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("persistentVolumeConfiguration"))
    val STORAGEPROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("storageProfileId"))
    val VPCCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcConfiguration"))
    // Lists every member the object may hold, in alphabetical order. Key order in the output comes
    // from the write calls below, not from this list.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOSCALINGCONFIGURATION_DESCRIPTOR)
        field(INSTANCECAPABILITIES_DESCRIPTOR)
        field(INSTANCEMARKETOPTIONS_DESCRIPTOR)
        field(PERSISTENTVOLUMECONFIGURATION_DESCRIPTOR)
        field(STORAGEPROFILEID_DESCRIPTOR)
        field(VPCCONFIGURATION_DESCRIPTOR)
    }
    // Each null member is left out entirely rather than written as a JSON null. An input with
    // every member null gives an empty object.
    serializeStruct(OBJ_DESCRIPTOR) {
        input.instanceCapabilities?.let { field(INSTANCECAPABILITIES_DESCRIPTOR, it) { it0 -> serializeServiceManagedEc2InstanceCapabilitiesDocument(it0) } }
        input.instanceMarketOptions?.let { field(INSTANCEMARKETOPTIONS_DESCRIPTOR, it) { it0 -> serializeServiceManagedEc2InstanceMarketOptionsDocument(it0) } }
        input.vpcConfiguration?.let { field(VPCCONFIGURATION_DESCRIPTOR, it) { it0 -> serializeVpcConfigurationDocument(this, it0) } }
        // Written directly as a JSON string. The other members are nested objects handled by their
        // own serializers.
        input.storageProfileId?.let { field(STORAGEPROFILEID_DESCRIPTOR, it) }
        input.persistentVolumeConfiguration?.let { field(PERSISTENTVOLUMECONFIGURATION_DESCRIPTOR, it) { it0 -> serializePersistentVolumeConfigurationDocument(this, it0) } }
        input.autoScalingConfiguration?.let { field(AUTOSCALINGCONFIGURATION_DESCRIPTOR, it) { it0 -> serializeServiceManagedEc2AutoScalingConfigurationDocument(it0) } }
    }
}
