/*
 * Reads an IpAddresses object whose ipV4Addresses and ipV6Addresses keys each hold a JSON array of
 * strings. Each recognised key is matched by descriptor index, and its array is collected element
 * by element into a fresh mutable list that replaces the builder's property. Unknown keys are
 * skipped, and the end of the object stops the loop before the builder is finished.
 */
@file:JvmName("IpAddressesDocumentDeserializerKt")

package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.IpAddresses
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeIpAddressesDocument(deserializer: Deserializer): IpAddresses {
    val builder = IpAddresses.Builder()
    val IPV4ADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ipV4Addresses"))
    val IPV6ADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ipV6Addresses"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IPV4ADDRESSES_DESCRIPTOR)
        field(IPV6ADDRESSES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                IPV4ADDRESSES_DESCRIPTOR.index -> builder.ipv4Addresses = run {
                    // A key present with an empty array produces an empty list, while an absent
                    // key leaves ipv4Addresses unset.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(IPV4ADDRESSES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is rejected rather than dropped, so ["a", null] adds
                            // "a" and then throws DeserializationException.
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'ipV4Addresses'.")
                            col0.add(el0)
                        }
                    }
                    col0
                }
                IPV6ADDRESSES_DESCRIPTOR.index -> builder.ipv6Addresses = run {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(IPV6ADDRESSES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // This list follows the same rule as the IPv4 list: every element must
                            // be a non-null string.
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'ipV6Addresses'.")
                            col0.add(el0)
                        }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
