/*
 * Chooses the resources for sessions statistics by fleet IDs or by queue IDs, with SdkUnknown for
 * any other choice.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class SessionsStatisticsResources {
    public data class FleetIds(val value: List<String>) : SessionsStatisticsResources()

    public data class QueueIds(val value: List<String>) : SessionsStatisticsResources()

    public object SdkUnknown : SessionsStatisticsResources()
}
