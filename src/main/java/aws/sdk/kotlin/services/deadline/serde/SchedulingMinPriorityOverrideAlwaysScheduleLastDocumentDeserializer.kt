/*
 * Reads an always-schedule-last value, which carries no data. Every key is skipped, so an empty
 * object and one with content build the same value.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.SchedulingMinPriorityOverrideAlwaysScheduleLast
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public fun deserializeSchedulingMinPriorityOverrideAlwaysScheduleLastDocument(deserializer: Deserializer): SchedulingMinPriorityOverrideAlwaysScheduleLast {
    val builder = SchedulingMinPriorityOverrideAlwaysScheduleLast.Builder()
    val objDescriptor = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // With no declared fields, each key is unmatched until the lookup returns null at the
            // object's end.
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()    
    return builder.build()
}
