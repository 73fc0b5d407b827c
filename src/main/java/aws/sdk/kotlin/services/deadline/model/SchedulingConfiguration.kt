/*
 * Sealed choice among three scheduling configuration payloads, each wrapped in a data class whose
 * equality follows its value, plus the data-less SdkUnknown object that any when over this type
 * must also handle.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class SchedulingConfiguration {
    public data class PriorityFifo(val value: aws.sdk.kotlin.services.deadline.model.PriorityFifoSchedulingConfiguration) : SchedulingConfiguration()

    public data class PriorityBalanced(val value: aws.sdk.kotlin.services.deadline.model.PriorityBalancedSchedulingConfiguration) : SchedulingConfiguration()

    public data class WeightedBalanced(val value: aws.sdk.kotlin.services.deadline.model.WeightedBalancedSchedulingConfiguration) : SchedulingConfiguration()

    public object SdkUnknown : SchedulingConfiguration()
}
