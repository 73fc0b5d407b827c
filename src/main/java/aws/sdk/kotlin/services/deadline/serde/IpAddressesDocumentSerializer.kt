/*
 * Writes an IpAddresses value, through a caller-supplied Serializer, as an object holding two
 * lists of strings.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.IpAddresses
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes IpAddresses as a JSON object; a null list is left out, an empty one is written as [].
 */
internal fun serializeIpAddressesDocument(serializer: Serializer, input: IpAddresses) {
    // The JSON keys are spelled ipV4Addresses and ipV6Addresses, while the model properties are
    // ipv4Addresses and ipv6Addresses; the keys given here decide the wire names.
    val IPV4ADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ipV4Addresses"))
    val IPV6ADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ipV6Addresses"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IPV4ADDRESSES_DESCRIPTOR)
        field(IPV6ADDRESSES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.ipv4Addresses != null) {
            listField(IPV4ADDRESSES_DESCRIPTOR) {
                // Elements are written as strings in list order; the values are not checked or
                // normalized.
                for (el0 in input.ipv4Addresses) {
                    serializeString(el0)
                }
            }
        }
        if (input.ipv6Addresses != null) {
            listField(IPV6ADDRESSES_DESCRIPTOR) {
                for (el0 in input.ipv6Addresses) {
                    serializeString(el0)
                }
            }
        }
    }
}
