/*
 * Turns each ListQueueEnvironmentsResponse page into QueueEnvironmentSummary items emitted one by
 * one to the wrapped collector, keeping the page's order.
 */
package aws.sdk.kotlin.services.deadline.paginators

import aws.sdk.kotlin.services.deadline.model.ListQueueEnvironmentsResponse
import aws.sdk.kotlin.services.deadline.model.QueueEnvironmentSummary
import kotlinx.coroutines.flow.FlowCollector

public class EnvironmentsFlowCollector<T>(
    private val collector: FlowCollector<QueueEnvironmentSummary>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ListQueueEnvironmentsResponse
        // A page with no environments emits nothing.
        for (environment in response.environments) {
            collector.emit(environment)
        }
    }
}
