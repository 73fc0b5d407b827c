package aws.sdk.kotlin.services.deadline.paginators

import aws.sdk.kotlin.services.deadline.DeadlineClient
import aws.sdk.kotlin.services.deadline.model.ListQueueEnvironmentsRequest
import aws.sdk.kotlin.services.deadline.model.ListQueueEnvironmentsResponse
import aws.sdk.kotlin.services.deadline.model.QueueEnvironmentSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The pages of ListQueueEnvironments, fetched one at a time as the flow is collected, each with the
 * previous page's nextToken, until a page comes without one.
 */
public fun DeadlineClient.listQueueEnvironmentsPaginated(initialRequest: ListQueueEnvironmentsRequest = ListQueueEnvironmentsRequest {}): Flow<ListQueueEnvironmentsResponse> = flow {
    // This is null for a fresh listing. A token in initialRequest resumes from that page.
    var cursor: String? = initialRequest.nextToken
    do {
        // All other request fields stay as the caller set them, on every page.
        val response = listQueueEnvironments(initialRequest.copy { nextToken = cursor })
        // emit suspends until the collector has taken this page, so the next request waits for it.
        emit(response)
        // Paging stops once a response has no nextToken.
        cursor = response.nextToken
    } while (cursor != null)
}

/**
 * The environments of every page, in page order.
 */
public fun Flow<ListQueueEnvironmentsResponse>.environments(): Flow<QueueEnvironmentSummary> = flow { collect(EnvironmentsFlowCollector(this)) }
