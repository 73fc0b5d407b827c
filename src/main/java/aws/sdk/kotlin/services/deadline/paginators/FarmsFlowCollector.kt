/*
 * Splits each ListFarmsResponse page into its FarmSummary items and emits them in order to the
 * wrapped collector.
 */
package aws.sdk.kotlin.services.deadline.paginators

import aws.sdk.kotlin.services.deadline.model.FarmSummary
import aws.sdk.kotlin.services.deadline.model.ListFarmsResponse
import kotlinx.coroutines.flow.FlowCollector

public class FarmsFlowCollector<T>(
    private val collector: FlowCollector<FarmSummary>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ListFarmsResponse
        for (farm in response.farms) {
            // The next page waits until all these emits return.
            collector.emit(farm)
        }
    }
}
