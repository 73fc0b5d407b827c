/*
 * Reads a priority-override union from a JSON object. The alwaysScheduleLast key yields that
 * variant, and any other key yields SdkUnknown. Each member found overwrites the result, so the
 * last member in the object decides the variant.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.SchedulingMinPriorityOverride
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeSchedulingMinPriorityOverrideDocument(deserializer: Deserializer): SchedulingMinPriorityOverride {
    val alwaysScheduleLastDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("alwaysScheduleLast"))
    val objDescriptor = SdkObjectDescriptor.build {
        // A "__type" key is passed over during field lookup, so it neither sets nor clears
        // variantSeen.
        trait(IgnoreKey("__type"))
        field(alwaysScheduleLastDescriptor)
    }
    var variantSeen: SchedulingMinPriorityOverride? = null
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                alwaysScheduleLastDescriptor.index -> {
                    variantSeen = SchedulingMinPriorityOverride.AlwaysScheduleLast(deserializeSchedulingMinPriorityOverrideAlwaysScheduleLastDocument(deserializer))
                }
                null -> break@loop
                else -> {
                    // The unrecognised member's value is consumed so the next lookup starts at the
                    // following key.
                    skipValue()
                    variantSeen = SchedulingMinPriorityOverride.SdkUnknown
                }
            }
        }
    }
    // Null here means no member was read, for example an empty object or one holding only
    // "__type".
    return variantSeen ?: throw DeserializationException("Deserialized union value unexpectedly null: SchedulingMinPriorityOverride")
}
