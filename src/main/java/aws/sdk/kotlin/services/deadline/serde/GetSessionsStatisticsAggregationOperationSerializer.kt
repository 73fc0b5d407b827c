/*
 * Turns a GetSessionsStatisticsAggregationRequest into an HTTP request builder: the farm id goes
 * in the path, and up to three optional values go in the query string.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.GetSessionsStatisticsAggregationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds the GET of one page of an aggregation's statistics; the aggregation is named in the
 * query, not the path.
 */
internal class GetSessionsStatisticsAggregationOperationSerializer : HttpSerializer.NonStreaming<GetSessionsStatisticsAggregationRequest> {
    override fun serialize(context: ExecutionContext, input: GetSessionsStatisticsAggregationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2023-10-12"))
            add(PercentEncoding.Path.encode("farms"))
            // A null farmId throws IllegalArgumentException while the path is built, so no request
            // is returned.
            add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.farmId) { "farmId is bound to the URI and must not be null" }))
            add(PercentEncoding.Path.encode("sessions-statistics-aggregation"))
        }
        // Values are added in decoded form and encoded with the label rules. Each null input is
        // left out, so a request with only farmId has no query string.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.aggregationId?.let { add("aggregationId", it) }
            // maxResults is written as decimal text, so 50 becomes maxResults=50.
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
        }
        return builder
    }
}
