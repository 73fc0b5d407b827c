/*
 * Writes CustomerManagedWorkerCapabilities as a JSON object inside whatever the given serializer
 * is writing. Range members go through their own range serializers. Enum members and enum list
 * elements are written as their value strings. In the custom amount and attribute lists, each
 * element is wrapped with its own document serializer.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CustomerManagedWorkerCapabilities
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes CustomerManagedWorkerCapabilities as a JSON object; the four required members are always
 * written and a null optional one is left out.
 */
internal fun serializeCustomerManagedWorkerCapabilitiesDocument(serializer: Serializer, input: CustomerManagedWorkerCapabilities) {
    val ACCELERATORCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("acceleratorCount"))
    val ACCELERATORTOTALMEMORYMIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("acceleratorTotalMemoryMiB"))
    val ACCELERATORTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("acceleratorTypes"))
    val CPUARCHITECTURETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("cpuArchitectureType"))
    val CUSTOMAMOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("customAmounts"))
    val CUSTOMATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("customAttributes"))
    val MEMORYMIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("memoryMiB"))
    val OSFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("osFamily"))
    val VCPUCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vCpuCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCELERATORCOUNT_DESCRIPTOR)
        field(ACCELERATORTOTALMEMORYMIB_DESCRIPTOR)
        field(ACCELERATORTYPES_DESCRIPTOR)
        field(CPUARCHITECTURETYPE_DESCRIPTOR)
        field(CUSTOMAMOUNTS_DESCRIPTOR)
        field(CUSTOMATTRIBUTES_DESCRIPTOR)
        field(MEMORYMIB_DESCRIPTOR)
        field(OSFAMILY_DESCRIPTOR)
        field(VCPUCOUNT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The two accelerator ranges are optional, so each is written through its range serializer
        // only when present.
        input.acceleratorCount?.let { field(ACCELERATORCOUNT_DESCRIPTOR, it, ::serializeAcceleratorCountRangeDocument) }
        input.acceleratorTotalMemoryMib?.let { field(ACCELERATORTOTALMEMORYMIB_DESCRIPTOR, it, ::serializeAcceleratorTotalMemoryMibRangeDocument) }
        // Accelerator types are enums, so each element goes out as its value string; a null list
        // omits the key.
        if (input.acceleratorTypes != null) {
            listField(ACCELERATORTYPES_DESCRIPTOR) {
                for (el0 in input.acceleratorTypes) {
                    serializeString(el0.value)
                }
            }
        }
        // cpuArchitectureType is read without a null check, so its value string is written every
        // time.
        field(CPUARCHITECTURETYPE_DESCRIPTOR, input.cpuArchitectureType.value)
        if (input.customAmounts != null) {
            listField(CUSTOMAMOUNTS_DESCRIPTOR) {
                for (el0 in input.customAmounts) {
                    // asSdkSerializable pairs each element with its serializer so the list writer
                    // can emit it as a nested object; two amounts give an array of two objects.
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
        // memoryMib is passed straight to its range serializer with no null check, unlike the
        // accelerator ranges.
        field(MEMORYMIB_DESCRIPTOR, input.memoryMib, ::serializeMemoryMibRangeDocument)
        field(OSFAMILY_DESCRIPTOR, input.osFamily.value)
        // As keys follow call order, vCpuCount is the last key in the object, after memoryMiB and
        // osFamily.
        field(VCPUCOUNT_DESCRIPTOR, input.vCpuCount, ::serializeVCpuCountRangeDocument)
    }
}
