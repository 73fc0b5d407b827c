package aws.sdk.kotlin.services.deadline.paginators

import aws.sdk.kotlin.services.deadline.model.ListStepDependenciesResponse
import aws.sdk.kotlin.services.deadline.model.StepDependency
import kotlinx.coroutines.flow.FlowCollector

public class DependenciesFlowCollector<T>(
    private val collector: FlowCollector<StepDependency>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ListStepDependenciesResponse
        // An empty dependencies list emits nothing; the next page still arrives normally.
        for (dependency in response.dependencies) {
            // Each emit suspends until downstream takes the item, so items keep page order.
            collector.emit(dependency)
        }
    }
}
