/*
 * Turns a ListQueueMembersRequest into a GET request: the farm and queue ids become path segments,
 * and the paging values become optional query parameters on the builder that is returned.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListQueueMembersRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a body-less GET to /2023-10-12/farms/{farmId}/queues/{queueId}/members; paging values go in
 * the query only when set.
 */
internal class ListQueueMembersOperationSerializer : HttpSerializer.NonStreaming<ListQueueMembersRequest> {
    /**
     * Each call starts a fresh builder, so no state is shared between requests.
     */
    override fun serialize(context: ExecutionContext, input: ListQueueMembersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Both ids are checked before any path segment is written, so a null id throws
        // IllegalArgumentException and no partial path is built.
        require(input.farmId != null) { "farmId is bound to the URI and must not be null" }
        require(input.queueId != null) { "queueId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2023-10-12"))
            add(PercentEncoding.Path.encode("farms"))
            // SmithyLabel encoding is applied to caller-supplied ids, while the fixed segments use
            // plain path encoding.
            add(PercentEncoding.SmithyLabel.encode(input.farmId))
            add(PercentEncoding.Path.encode("queues"))
            add(PercentEncoding.SmithyLabel.encode(input.queueId))
            add(PercentEncoding.Path.encode("members"))
        }
        // Example: maxResults 25 with a null nextToken gives only maxResults=25 in the query.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
        }
        return builder
    }
}
