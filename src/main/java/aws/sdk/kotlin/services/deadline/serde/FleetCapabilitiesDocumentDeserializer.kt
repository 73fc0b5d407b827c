/*
 * Reads a fleet's capabilities from a JSON object holding two arrays, amounts and attributes. Each
 * array element is an object handed to deserializeFleetAmountCapabilityDocument or
 * deserializeFleetAttributeCapabilityDocument. Those functions are given the same deserializer, so
 * they consume their nested object in place and control returns to the element loop and then to
 * the key loop. A JSON null element in either array aborts the whole read with
 * DeserializationException.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.FleetAmountCapability
import aws.sdk.kotlin.services.deadline.model.FleetAttributeCapability
import aws.sdk.kotlin.services.deadline.model.FleetCapabilities
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the amounts and attributes a fleet offers; a null element in either list is rejected.
 */
internal fun deserializeFleetCapabilitiesDocument(deserializer: Deserializer): FleetCapabilities {
    val builder = FleetCapabilities.Builder()
    // Both fields are marked List; their element types come only from the element readers used
    // below.
    val AMOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("amounts"))
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attributes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMOUNTS_DESCRIPTOR)
        field(ATTRIBUTES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list for amounts is built fresh on each read, so a repeated amounts key
                // replaces the earlier list rather than appending to it.
                AMOUNTS_DESCRIPTOR.index -> builder.amounts = deserializer.deserializeList(AMOUNTS_DESCRIPTOR) {
                    val col0 = mutableListOf<FleetAmountCapability>()
                    while (hasNextElement()) {
                        // For example, [{"name":"a","min":1}] yields one FleetAmountCapability,
                        // while [null] throws at the first element; an empty array gives an empty
                        // list.
                        col0.add(if (nextHasValue()) deserializeFleetAmountCapabilityDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'amounts'."))
                    }
                    col0
                }
                // Attribute elements follow the same pattern, each read by
                // deserializeFleetAttributeCapabilityDocument, which itself rejects a null entry
                // inside its own values list.
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializer.deserializeList(ATTRIBUTES_DESCRIPTOR) {
                    val col0 = mutableListOf<FleetAttributeCapability>()
                    while (hasNextElement()) {
                        // A null element here throws with the 'attributes' message, so the error
                        // says which array failed.
                        col0.add(if (nextHasValue()) deserializeFleetAttributeCapabilityDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'attributes'."))
                    }
                    col0
                }
                // The end of the outer object stops the loop; any other key, for instance one from
                // a newer response, is skipped whole, nested content included.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors and build run after both arrays, if present, have been read.
    builder.correctErrors()
    return builder.build()
}
