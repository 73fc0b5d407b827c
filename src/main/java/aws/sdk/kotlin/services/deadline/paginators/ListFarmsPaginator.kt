package aws.sdk.kotlin.services.deadline.paginators

import aws.sdk.kotlin.services.deadline.DeadlineClient
import aws.sdk.kotlin.services.deadline.model.FarmSummary
import aws.sdk.kotlin.services.deadline.model.ListFarmsRequest
import aws.sdk.kotlin.services.deadline.model.ListFarmsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Pages of ListFarms, starting from [initialRequest] and following nextToken until a page has none.
 */
public fun DeadlineClient.listFarmsPaginated(initialRequest: ListFarmsRequest = ListFarmsRequest {}): Flow<ListFarmsResponse> = flow {
    // A nextToken already set in initialRequest is used for the first call, which allows resuming.
    var cursor: String? = initialRequest.nextToken
    // The body runs before the check, so one page is fetched even with no token.
    do {
        val page = listFarms(initialRequest.copy { nextToken = cursor })
        emit(page)
        // The flow is cold. Each collection repeats the requests from initialRequest.
        cursor = page.nextToken
    } while (cursor != null)
}

/**
 * The farms of every page, in page order.
 */
public fun Flow<ListFarmsResponse>.farms(): Flow<FarmSummary> = flow { collect(FarmsFlowCollector(this)) }
