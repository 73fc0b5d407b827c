package aws.sdk.kotlin.services.deadline.paginators

import aws.sdk.kotlin.services.deadline.DeadlineClient
import aws.sdk.kotlin.services.deadline.model.ListStepConsumersRequest
import aws.sdk.kotlin.services.deadline.model.ListStepConsumersResponse
import aws.sdk.kotlin.services.deadline.model.StepConsumer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The pages of ListStepConsumers, fetched one after another following nextToken until a page has none.
 */
public fun DeadlineClient.listStepConsumersPaginated(initialRequest: ListStepConsumersRequest = ListStepConsumersRequest {}): Flow<ListStepConsumersResponse> = flow {
    // The first request uses whatever token the caller supplied, null included.
    var cursor: String? = initialRequest.nextToken
    do {
        // An error from the call propagates to the collector and ends paging.
        val response = listStepConsumers(initialRequest.copy { nextToken = cursor })
        emit(response)
        // Pages continue for as long as the service returns a token.
        cursor = response.nextToken
    } while (cursor != null)
}

/**
 * The consumers of every page, in page order.
 */
public fun Flow<ListStepConsumersResponse>.consumers(): Flow<StepConsumer> = flow { collect(ConsumersFlowCollector(this)) }
