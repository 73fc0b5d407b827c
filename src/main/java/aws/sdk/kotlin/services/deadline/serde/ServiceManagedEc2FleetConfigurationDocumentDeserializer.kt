/*
 * Reads one ServiceManagedEc2FleetConfiguration from a JSON deserializer. The function declares a
 * descriptor per JSON key and registers them all on one object descriptor. It then walks the
 * object's fields in whatever order they arrive, handing nested structs to their own document
 * deserializers and reading the storage profile id as a string. Unknown keys are skipped, and the
 * builder is finished once no fields remain.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ServiceManagedEc2FleetConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeServiceManagedEc2FleetConfigurationDocument(deserializer: Deserializer): ServiceManagedEc2FleetConfiguration {
    val builder = ServiceManagedEc2FleetConfiguration.Builder()
    // Descriptors are rebuilt on every call; each pairs a JSON key name with the kind of value
    // expected under it.
    val AUTOSCALINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("autoScalingConfiguration"))
    val INSTANCECAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("instanceCapabilities"))
    val INSTANCEMARKETOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("instanceMarketOptions"))
    val PERSISTENTVOLUMECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("persistentVolumeConfiguration"))
    val STORAGEPROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("storageProfileId"))
    val VPCCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcConfiguration"))
    // The match arms below compare against the index each descriptor carries once registered here,
    // so a key left out of this block cannot be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOSCALINGCONFIGURATION_DESCRIPTOR)
        field(INSTANCECAPABILITIES_DESCRIPTOR)
        field(INSTANCEMARKETOPTIONS_DESCRIPTOR)
        field(PERSISTENTVOLUMECONFIGURATION_DESCRIPTOR)
        field(STORAGEPROFILEID_DESCRIPTOR)
        field(VPCCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Nested readers get the same deserializer, so each consumes its sub-object in
                // place before the loop asks for the next field.
                AUTOSCALINGCONFIGURATION_DESCRIPTOR.index -> builder.autoScalingConfiguration = deserializeServiceManagedEc2AutoScalingConfigurationDocument(deserializer)
                INSTANCECAPABILITIES_DESCRIPTOR.index -> builder.instanceCapabilities = deserializeServiceManagedEc2InstanceCapabilitiesDocument(deserializer)
                INSTANCEMARKETOPTIONS_DESCRIPTOR.index -> builder.instanceMarketOptions = deserializeServiceManagedEc2InstanceMarketOptionsDocument(deserializer)
                PERSISTENTVOLUMECONFIGURATION_DESCRIPTOR.index -> builder.persistentVolumeConfiguration = deserializePersistentVolumeConfigurationDocument(deserializer)
                STORAGEPROFILEID_DESCRIPTOR.index -> builder.storageProfileId = deserializeString()
                VPCCONFIGURATION_DESCRIPTOR.index -> builder.vpcConfiguration = deserializeVpcConfigurationDocument(deserializer)
                // A null index means the object has no more fields, which is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field has been read, so it sees the builder's final state.
    builder.correctErrors()
    return builder.build()
}
