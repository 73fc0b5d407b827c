/*
 * Flattens each received ListBudgetsResponse page into its BudgetSummary items, forwarded in list
 * order to the wrapped collector.
 */
package aws.sdk.kotlin.services.deadline.paginators

import aws.sdk.kotlin.services.deadline.model.BudgetSummary
import aws.sdk.kotlin.services.deadline.model.ListBudgetsResponse
import kotlinx.coroutines.flow.FlowCollector

public class BudgetsFlowCollector<T>(
    private val collector: FlowCollector<BudgetSummary>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values of any other type throw ClassCastException here.
        val response = value as ListBudgetsResponse
        for (budget in response.budgets) {
            collector.emit(budget)
        }
    }
}
