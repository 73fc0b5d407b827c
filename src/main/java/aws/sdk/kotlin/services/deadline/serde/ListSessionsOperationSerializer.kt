/*
 * Turns a ListSessionsRequest into a GET request: the farm, queue and job ids are placed in the
 * path, and maxResults and nextToken go in the query only when they are set.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListSessionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds the GET request for listing the sessions of one job, nested under farm and queue.
 */
internal class ListSessionsOperationSerializer : HttpSerializer.NonStreaming<ListSessionsRequest> {
    /**
     * Each call builds a new request, so nothing carries over between calls.
     */
    override fun serialize(context: ExecutionContext, input: ListSessionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2023-10-12"))
            add(PercentEncoding.Path.encode("farms"))
            // requireNotNull throws IllegalArgumentException on a null id and otherwise returns
            // the id for encoding. Because the check is inline, segments before a null id are
            // already added when it throws.
            add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.farmId) { "farmId is bound to the URI and must not be null" }))
            add(PercentEncoding.Path.encode("queues"))
            add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.queueId) { "queueId is bound to the URI and must not be null" }))
            add(PercentEncoding.Path.encode("jobs"))
            add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.jobId) { "jobId is bound to the URI and must not be null" }))
            add(PercentEncoding.Path.encode("sessions"))
        }
        // Example: maxResults 10 and nextToken "n" give maxResults=10&nextToken=n, and with
        // neither set there is no query.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
        }
        return builder
    }
}
