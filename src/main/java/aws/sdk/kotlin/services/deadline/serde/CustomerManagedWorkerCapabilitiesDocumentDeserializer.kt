/*
 * Reads one JSON object into a CustomerManagedWorkerCapabilities value by filling its builder
 * field by field. Local descriptors name each expected key, and the struct loop dispatches on the
 * index of each key it finds. Nested range objects and the two custom lists of capability objects
 * go to their own document deserializers, enum fields are read as strings and converted with
 * fromValue, and keys it does not recognise are skipped. After the loop ends, the builder is
 * corrected and built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.AcceleratorType
import aws.sdk.kotlin.services.deadline.model.CustomerManagedWorkerCapabilities
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCustomerManagedWorkerCapabilitiesDocument(deserializer: Deserializer) : CustomerManagedWorkerCapabilities {
    val builder = CustomerManagedWorkerCapabilities.Builder()
    // The descriptors are local, so they are rebuilt on every call. Each JSON name must match the
    // wire key exactly, or that key falls to the else branch and its value is discarded.
    val ACCELERATORCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("acceleratorCount"))
    val ACCELERATORTOTALMEMORYMIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("acceleratorTotalMemoryMiB"))
    val ACCELERATORTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("acceleratorTypes"))
    val CPUARCHITECTURETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("cpuArchitectureType"))
    val CUSTOMAMOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("customAmounts"))
    val CUSTOMATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("customAttributes"))
    val MEMORYMIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("memoryMiB"))
    val OSFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("osFamily"))
    val VCPUCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vCpuCount"))
    // findNextFieldIndex can only match keys against the fields registered here. A descriptor that
    // is declared but left out of this block would never be hit.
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index means the object has no more fields, and it ends the labeled loop. Any
            // other index not listed below is consumed by skipValue, so the reader stays
            // positioned at the next key.
            when(findNextFieldIndex()) {
                ACCELERATORCOUNT_DESCRIPTOR.index -> builder.acceleratorCount = deserializeAcceleratorCountRangeDocument(deserializer)
                ACCELERATORTOTALMEMORYMIB_DESCRIPTOR.index -> builder.acceleratorTotalMemoryMib = deserializeAcceleratorTotalMemoryMibRangeDocument(deserializer)
                // A fresh list is built on each occurrence of the key. If the key appears twice,
                // the later list replaces the earlier one rather than being merged.
                ACCELERATORTYPES_DESCRIPTOR.index -> builder.acceleratorTypes = run<List<AcceleratorType>> {
                    val col0 = mutableListOf<AcceleratorType>()
                    deserializer.deserializeList(ACCELERATORTYPES_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // A JSON null element aborts the whole deserialization with an
                            // exception instead of being stored. For example, a two-element array
                            // whose second entry is null throws, so the builder never receives a
                            // list containing nulls.
                            val el0 = if (nextHasValue()) {
                                val str0 = deserializeString()
                                AcceleratorType.fromValue(str0)
                            }  else {
                                throw DeserializationException("Invalid server response, missing required field from 'acceleratorTypes'.")
                            }
                            col0.add(el0)
                        }
                    }
                    col0
                }
                // The enum arrives as a plain JSON string and is turned into the model type by
                // fromValue.
                CPUARCHITECTURETYPE_DESCRIPTOR.index -> builder.cpuArchitectureType = run<aws.sdk.kotlin.services.deadline.model.CpuArchitectureType> {
                    val str0 = deserializeString()
                    aws.sdk.kotlin.services.deadline.model.CpuArchitectureType.fromValue(str0)
                }
                // Each element here is a full object, read by
                // deserializeFleetAmountCapabilityDocument with the same deserializer. That call
                // consumes the element before the loop asks hasNextElement again.
                CUSTOMAMOUNTS_DESCRIPTOR.index -> builder.customAmounts = run<List<aws.sdk.kotlin.services.deadline.model.FleetAmountCapability>> {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.deadline.model.FleetAmountCapability>()
                    deserializer.deserializeList(CUSTOMAMOUNTS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeFleetAmountCapabilityDocument(deserializer)
                            }  else {
                                throw DeserializationException("Invalid server response, missing required field from 'customAmounts'.")
                            }
                            col0.add(el0)
                        }
                    }
                    col0
                }
                CUSTOMATTRIBUTES_DESCRIPTOR.index -> builder.customAttributes = run<List<aws.sdk.kotlin.services.deadline.model.FleetAttributeCapability>> {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.deadline.model.FleetAttributeCapability>()
                    deserializer.deserializeList(CUSTOMATTRIBUTES_DESCRIPTOR) {
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeFleetAttributeCapabilityDocument(deserializer)
                            }  else {
                                throw DeserializationException("Invalid server response, missing required field from 'customAttributes'.")
                            }
                            col0.add(el0)
                        }
                    }
                    col0
                }
                // Like the other range fields, the memory range is a nested object whose braces
                // are consumed entirely by its own deserializer.
                MEMORYMIB_DESCRIPTOR.index -> builder.memoryMib = deserializeMemoryMibRangeDocument(deserializer)
                OSFAMILY_DESCRIPTOR.index -> builder.osFamily = run<aws.sdk.kotlin.services.deadline.model.CustomerManagedFleetOperatingSystemFamily> {
                    val str0 = deserializeString()
                    aws.sdk.kotlin.services.deadline.model.CustomerManagedFleetOperatingSystemFamily.fromValue(str0)
                }
                VCPUCOUNT_DESCRIPTOR.index -> builder.vCpuCount = deserializeVCpuCountRangeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called only after every key has been read, so it sees the builder's final state just before
    // build.
    builder.correctErrors()
    return builder.build()
}
