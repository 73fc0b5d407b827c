package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.SchedulingMaxPriorityOverrideAlwaysScheduleFirst
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The type has no members; the object is still read to its end so the deserializer moves past it.
 */
public fun deserializeSchedulingMaxPriorityOverrideAlwaysScheduleFirstDocument(deserializer: Deserializer): SchedulingMaxPriorityOverrideAlwaysScheduleFirst {
    val builder = SchedulingMaxPriorityOverrideAlwaysScheduleFirst.Builder()
    // The descriptor has no fields, so every key in the object goes to skipValue.
    val objDescriptor = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The result carries no data from the payload.
    builder.correctErrors()
    return builder.build()
}
