/*
 * Either a queue id string held in QueueId or the SdkUnknown case, which carries no data.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class UsageTrackingResource {
    public data class QueueId(val value: kotlin.String) : UsageTrackingResource()

    public object SdkUnknown : UsageTrackingResource()
}
