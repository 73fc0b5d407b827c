/*
 * Serializes a ListBudgets request into a GET whose path contains the farm ID and whose query
 * holds the optional paging values and the status filter. Each call starts from a new
 * HttpRequestBuilder.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListBudgetsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a GET of /2023-10-12/farms/{farmId}/budgets; paging values and the status filter go in the
 * query.
 */
internal class ListBudgetsOperationSerializer : HttpSerializer.NonStreaming<ListBudgetsRequest> {
    override fun serialize(context: ExecutionContext, input: ListBudgetsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // When farmId is null this throws IllegalArgumentException before any path segment is
            // added, because the path cannot be built without it.
            val farmId = requireNotNull(input.farmId) { "farmId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2023-10-12"))
                add(PercentEncoding.Path.encode("farms"))
                // The ID is encoded as a label so that characters such as '/' cannot split it into
                // extra segments. For example, farmId "farm-1" gives
                // /2023-10-12/farms/farm-1/budgets.
                add(PercentEncoding.SmithyLabel.encode(farmId))
                add(PercentEncoding.Path.encode("budgets"))
            }
            // Values are supplied here in plain form; the encoding named on this block is applied
            // to them.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
                // The status enum is sent as its value string. Like the paging values, it is left
                // out when null.
                input.status?.let { add("status", it.value) }
            }
        }
        return builder
    }
}
