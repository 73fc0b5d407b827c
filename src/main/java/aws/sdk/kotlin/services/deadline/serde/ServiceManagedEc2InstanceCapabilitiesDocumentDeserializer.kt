/*
 * Builds a ServiceManagedEc2InstanceCapabilities from a JSON object by pulling field indices one
 * at a time from the Deserializer and storing each decoded value on a builder. Nested objects go
 * to their own document deserializers. Enums are read as strings and mapped with fromValue. The
 * four lists are collected element by element into mutable lists. Once the object ends,
 * correctErrors and then build run on the builder.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CpuArchitectureType
import aws.sdk.kotlin.services.deadline.model.FleetAmountCapability
import aws.sdk.kotlin.services.deadline.model.FleetAttributeCapability
import aws.sdk.kotlin.services.deadline.model.ServiceManagedEc2InstanceCapabilities
import aws.sdk.kotlin.services.deadline.model.ServiceManagedFleetOperatingSystemFamily
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into ServiceManagedEc2InstanceCapabilities; a null entry in any list is
 * rejected and unknown keys are skipped.
 */
internal fun deserializeServiceManagedEc2InstanceCapabilitiesDocument(deserializer: Deserializer): ServiceManagedEc2InstanceCapabilities {
    // The builder starts empty, and a member missing from the JSON stays unset on it. A key that
    // appears twice leaves the later value in place, because each branch simply assigns the
    // builder property.
    val builder = ServiceManagedEc2InstanceCapabilities.Builder()
    val ACCELERATORCAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("acceleratorCapabilities"))
    val ALLOWEDINSTANCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedInstanceTypes"))
    val CPUARCHITECTURETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("cpuArchitectureType"))
    val CUSTOMAMOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("customAmounts"))
    val CUSTOMATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("customAttributes"))
    val EXCLUDEDINSTANCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("excludedInstanceTypes"))
    val MEMORYMIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("memoryMiB"))
    val OSFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("osFamily"))
    val ROOTEBSVOLUME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rootEbsVolume"))
    val VCPUCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vCpuCount"))
    // Registering each descriptor here gives it the index that findNextFieldIndex reports. A
    // descriptor matched in the when below must therefore also be listed here.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass handles one key, and findNextFieldIndex returns null once the end of the
        // object is reached, which breaks out of the labelled loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCELERATORCAPABILITIES_DESCRIPTOR.index -> builder.acceleratorCapabilities = deserializeAcceleratorCapabilitiesDocument(deserializer)
                ALLOWEDINSTANCETYPES_DESCRIPTOR.index -> builder.allowedInstanceTypes = deserializer.deserializeList(ALLOWEDINSTANCETYPES_DESCRIPTOR) {
                    // An empty JSON array leaves the loop at once and stores an empty list. This
                    // differs from an absent key, which keeps the member unset.
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // For ["a", null] the first string is added and the second element throws,
                        // so no partial list reaches the builder.
                        col0.add(if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'allowedInstanceTypes'."))
                    }
                    col0
                }
                // The enum arrives as a JSON string and fromValue turns it into
                // CpuArchitectureType; osFamily below follows the same path with its own enum.
                CPUARCHITECTURETYPE_DESCRIPTOR.index -> builder.cpuArchitectureType = CpuArchitectureType.fromValue(deserializeString())
                CUSTOMAMOUNTS_DESCRIPTOR.index -> builder.customAmounts = deserializer.deserializeList(CUSTOMAMOUNTS_DESCRIPTOR) {
                    val col0 = mutableListOf<FleetAmountCapability>()
                    while (hasNextElement()) {
                        // Each non-null element is a whole object, handed to
                        // deserializeFleetAmountCapabilityDocument with the same deserializer.
                        // That call consumes the element's fields before hasNextElement is asked
                        // again.
                        col0.add(if (nextHasValue()) deserializeFleetAmountCapabilityDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'customAmounts'."))
                    }
                    col0
                }
                CUSTOMATTRIBUTES_DESCRIPTOR.index -> builder.customAttributes = deserializer.deserializeList(CUSTOMATTRIBUTES_DESCRIPTOR) {
                    val col0 = mutableListOf<FleetAttributeCapability>()
                    while (hasNextElement()) {
                        col0.add(if (nextHasValue()) deserializeFleetAttributeCapabilityDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'customAttributes'."))
                    }
                    col0
                }
                EXCLUDEDINSTANCETYPES_DESCRIPTOR.index -> builder.excludedInstanceTypes = deserializer.deserializeList(EXCLUDEDINSTANCETYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        col0.add(if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'excludedInstanceTypes'."))
                    }
                    col0
                }
                // The wire key is memoryMiB while the builder property is memoryMib, so matching
                // relies on the descriptor's JsonSerialName and not on the property name.
                MEMORYMIB_DESCRIPTOR.index -> builder.memoryMib = deserializeMemoryMibRangeDocument(deserializer)
                OSFAMILY_DESCRIPTOR.index -> builder.osFamily = ServiceManagedFleetOperatingSystemFamily.fromValue(deserializeString())
                ROOTEBSVOLUME_DESCRIPTOR.index -> builder.rootEbsVolume = deserializeEc2EbsVolumeDocument(deserializer)
                VCPUCOUNT_DESCRIPTOR.index -> builder.vCpuCount = deserializeVCpuCountRangeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object has been consumed, so it sees every member the payload set
    // before build is called.
    builder.correctErrors()
    return builder.build()
}
