package aws.sdk.kotlin.services.deadline.paginators

import aws.sdk.kotlin.services.deadline.DeadlineClient
import aws.sdk.kotlin.services.deadline.model.ListStepDependenciesRequest
import aws.sdk.kotlin.services.deadline.model.ListStepDependenciesResponse
import aws.sdk.kotlin.services.deadline.model.StepDependency
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The pages of ListStepDependencies, fetched one after another following nextToken until a page has
 * none.
 */
public fun DeadlineClient.listStepDependenciesPaginated(initialRequest: ListStepDependenciesRequest = ListStepDependenciesRequest {}): Flow<ListStepDependenciesResponse> = flow {
    // Seeded from initialRequest so a caller can resume an earlier listing.
    var cursor: String? = initialRequest.nextToken
    // One request always goes out, then one more for each non-null token returned.
    do {
        // Only nextToken is replaced. Every other field stays as given.
        val response = listStepDependencies(initialRequest.copy { nextToken = cursor })
        emit(response)
        // The flow is cold. Collecting it again starts over from initialRequest.
        cursor = response.nextToken
    } while (cursor != null)
}

/**
 * The dependencies of every page, in page order.
 */
public fun Flow<ListStepDependenciesResponse>.dependencies(): Flow<StepDependency> = flow { collect(DependenciesFlowCollector(this)) }
