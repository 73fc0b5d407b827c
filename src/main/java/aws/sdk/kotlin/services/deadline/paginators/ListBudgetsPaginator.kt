package aws.sdk.kotlin.services.deadline.paginators

import aws.sdk.kotlin.services.deadline.DeadlineClient
import aws.sdk.kotlin.services.deadline.model.BudgetSummary
import aws.sdk.kotlin.services.deadline.model.ListBudgetsRequest
import aws.sdk.kotlin.services.deadline.model.ListBudgetsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Pages of ListBudgets, starting from [initialRequest] and following nextToken until a page has none.
 */
public fun DeadlineClient.listBudgetsPaginated(initialRequest: ListBudgetsRequest = ListBudgetsRequest {}): Flow<ListBudgetsResponse> = flow {
    // Starts from the caller's own token, so a listing can resume midway.
    var cursor: String? = initialRequest.nextToken
    // do-while sends at least one request, even when the first token is null.
    do {
        // copy keeps every other field of initialRequest. Only the token changes between pages.
        val page = listBudgets(initialRequest.copy { nextToken = cursor })
        emit(page)
        // A null token ends the loop. An exception from a call ends the flow with that exception.
        cursor = page.nextToken
    } while (cursor != null)
}

/**
 * The budgets of every page, in page order.
 */
public fun Flow<ListBudgetsResponse>.budgets(): Flow<BudgetSummary> = flow { collect(BudgetsFlowCollector(this)) }
