/*
 * Sealed choice holding either an AlwaysScheduleLast payload or the data-less SdkUnknown object,
 * so a when over it has exactly two cases.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class SchedulingMinPriorityOverride {
    public data class AlwaysScheduleLast(val value: aws.sdk.kotlin.services.deadline.model.SchedulingMinPriorityOverrideAlwaysScheduleLast) : SchedulingMinPriorityOverride()

    public object SdkUnknown : SchedulingMinPriorityOverride()
}
