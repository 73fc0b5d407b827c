/*
 * Writes each member of ServiceManagedEc2InstanceCapabilities under its JSON key inside one
 * serializeStruct block. Nested structures are passed to their own serializer functions. Lists are
 * opened with listField and filled one element at a time, and enums are written as their string
 * value.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ServiceManagedEc2InstanceCapabilities
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes ServiceManagedEc2InstanceCapabilities as a JSON object, in the receiver form that
 * serializeServiceManagedEc2FleetConfigurationDocument calls; a null optional member is left out.
 */
internal fun Serializer.serializeServiceManagedEc2InstanceCapabilitiesDocument(input: ServiceManagedEc2InstanceCapabilities) {
    val ACCELERATORCAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("acceleratorCapabilities"))
    val ALLOWEDINSTANCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedInstanceTypes"))
    // Enum members are described as SerialKind.Enum, but the code below writes them from the
    // enum's string value, so the wire form is a plain JSON string.
    val CPUARCHITECTURETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("cpuArchitectureType"))
    val CUSTOMAMOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("customAmounts"))
    val CUSTOMATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("customAttributes"))
    val EXCLUDEDINSTANCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("excludedInstanceTypes"))
    val MEMORYMIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("memoryMiB"))
    val OSFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("osFamily"))
    val ROOTEBSVOLUME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rootEbsVolume"))
    val VCPUCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vCpuCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCELERATORCAPABILITIES_DESCRIPTOR)
        field(ALLOWEDINSTANCETYPES_DESCRIPTOR)
        field(CPUARCHITECTURETYPE_DESCRIPTOR)
        field(CUSTOMAMOUNTS_DESCRIPTOR)
        field(CUSTOMATTRIBUTES_DESCRIPTOR)
        field(EXCLUDEDINSTANCETYPES_DESCRIPTOR)
        field(MEMORYMIB_DESCRIPTOR)
        field(OSFAMILY_DESCRIPTOR)
        field(ROOTEBSVOLUME_DESCRIPTOR)
        field(VCPUCOUNT_DESCRIPTOR)
    }
    // Members are written in the order of the statements below; the descriptors only supply each
    // key's name and kind.
    serializeStruct(OBJ_DESCRIPTOR) {
        input.acceleratorCapabilities?.let { field(ACCELERATORCAPABILITIES_DESCRIPTOR, it, ::serializeAcceleratorCapabilitiesDocument) }
        // A null list is left out, while an empty list is still written as an empty JSON array,
        // for example "allowedInstanceTypes":[].
        if (input.allowedInstanceTypes != null) {
            listField(ALLOWEDINSTANCETYPES_DESCRIPTOR) {
                for (el0 in input.allowedInstanceTypes) {
                    serializeString(el0)
                }
            }
        }
        // cpuArchitectureType, memoryMib, osFamily and vCpuCount are written with no null check,
        // so each of them is always present in the output.
        field(CPUARCHITECTURETYPE_DESCRIPTOR, input.cpuArchitectureType.value)
        if (input.customAmounts != null) {
            listField(CUSTOMAMOUNTS_DESCRIPTOR) {
                for (el0 in input.customAmounts) {
                    // asSdkSerializable pairs each element with its document serializer so that it
                    // can be written as a nested object inside the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeFleetAmountCapabilityDocument))
                }
            }
        }
        if (input.customAttributes != null) {
            listField(CUSTOMATTRIBUTES_DESCRIPTOR) {
                for (el0 in input.customAttributes) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeFleetAttributeCapabilityDocument))
                }
            }
        }
        if (input.excludedInstanceTypes != null) {
            listField(EXCLUDEDINSTANCETYPES_DESCRIPTOR) {
                for (el0 in input.excludedInstanceTypes) {
                    serializeString(el0)
                }
            }
        }
        // The function-reference form of field hands the nested value to
        // serializeMemoryMibRangeDocument, which writes the fields inside the memoryMiB object.
        field(MEMORYMIB_DESCRIPTOR, input.memoryMib, ::serializeMemoryMibRangeDocument)
        field(OSFAMILY_DESCRIPTOR, input.osFamily.value)
        input.rootEbsVolume?.let { field(ROOTEBSVOLUME_DESCRIPTOR, it, ::serializeEc2EbsVolumeDocument) }
        field(VCPUCOUNT_DESCRIPTOR, input.vCpuCount, ::serializeVCpuCountRangeDocument)
    }
}
