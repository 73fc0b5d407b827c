/*
 * Writes an always-schedule-last value as an empty JSON object; the input is never read.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.SchedulingMinPriorityOverrideAlwaysScheduleLast
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeSchedulingMinPriorityOverrideAlwaysScheduleLastDocument(serializer: Serializer, input: SchedulingMinPriorityOverrideAlwaysScheduleLast) {
    // The empty descriptor gives the struct block nothing to write, so the output is just {}.
    val objDescriptor = SdkObjectDescriptor.build {}
    serializer.serializeStruct(objDescriptor) {
    }
}
