/*
 * Writes an always-schedule-first value as an empty JSON object; the input is never read.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.SchedulingMaxPriorityOverrideAlwaysScheduleFirst
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeSchedulingMaxPriorityOverrideAlwaysScheduleFirstDocument(serializer: Serializer, input: SchedulingMaxPriorityOverrideAlwaysScheduleFirst) {
    // No fields are declared, so the struct block below adds nothing between the braces.
    val objDescriptor = SdkObjectDescriptor.build {}
    serializer.serializeStruct(objDescriptor) {
    }
}
