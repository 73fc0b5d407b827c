/*
 * Reads one fleet amount capability (its name and its optional min and max) from a JSON object
 * into a FleetAmountCapability, using the package's descriptor-and-index loop.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.FleetAmountCapability
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a FleetAmountCapability; min and max are read as floats.
 */
internal fun deserializeFleetAmountCapabilityDocument(deserializer: Deserializer): FleetAmountCapability {
    val builder = FleetAmountCapability.Builder()
    // The Float kind here matches deserializeFloat below; a JSON number such as 2.5 becomes the
    // Float 2.5f.
    val MAX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("max"))
    val MIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("min"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAX_DESCRIPTOR)
        field(MIN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // An absent max key leaves max unset, which is what
                // serializeFleetAmountCapabilityDocument leaves out for a null max, so the two
                // round-trip.
                MAX_DESCRIPTOR.index -> builder.max = deserializeFloat()
                MIN_DESCRIPTOR.index -> builder.min = deserializeFloat()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The closing brace ends the loop, and any unregistered key is skipped, so extra
                // keys sent by the service do no harm.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors and build run only after the whole object has been consumed.
    builder.correctErrors()
    return builder.build()
}
