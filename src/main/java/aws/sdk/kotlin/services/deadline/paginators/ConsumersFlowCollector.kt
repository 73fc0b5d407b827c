/*
 * Unpacks each ListStepConsumersResponse page into single StepConsumer items, giving the wrapped
 * collector one flat stream instead of pages.
 */
package aws.sdk.kotlin.services.deadline.paginators

import aws.sdk.kotlin.services.deadline.model.ListStepConsumersResponse
import aws.sdk.kotlin.services.deadline.model.StepConsumer
import kotlinx.coroutines.flow.FlowCollector

public class ConsumersFlowCollector<T>(
    private val collector: FlowCollector<StepConsumer>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ListStepConsumersResponse
        for (consumer in response.consumers) {
            // Each emit suspends until the downstream collector handles it.
            collector.emit(consumer)
        }
    }
}
