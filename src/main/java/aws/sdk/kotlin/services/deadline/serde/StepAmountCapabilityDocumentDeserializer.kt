/*
 * Turns a JSON object holding a name plus max, min and value numbers into a StepAmountCapability.
 * Each known key is decoded onto a builder, and unknown keys are ignored until the object closes.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.StepAmountCapability
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeStepAmountCapabilityDocument(deserializer: Deserializer): StepAmountCapability {
    val builder = StepAmountCapability.Builder()
    val MAX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("max"))
    val MIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("min"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("value"))
    // The indices matched in the when below come from registering these four descriptors here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAX_DESCRIPTOR)
        field(MIN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order because each one is dispatched by index. Null ends the
            // loop at the closing brace. A key such as "extra" falls to skipValue, so its whole
            // value is passed over.
            when (findNextFieldIndex()) {
                MAX_DESCRIPTOR.index -> builder.max = deserializeDouble()
                MIN_DESCRIPTOR.index -> builder.min = deserializeDouble()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, so it sees the final name, min, max and value before build is
    // called.
    builder.correctErrors()
    return builder.build()
}
