/*
 * Sealed choice holding either an AlwaysScheduleFirst payload or the data-less SdkUnknown object,
 * so a when over it has exactly two cases.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class SchedulingMaxPriorityOverride {
    public data class AlwaysScheduleFirst(val value: aws.sdk.kotlin.services.deadline.model.SchedulingMaxPriorityOverrideAlwaysScheduleFirst) : SchedulingMaxPriorityOverride()

    public object SdkUnknown : SchedulingMaxPriorityOverride()
}
