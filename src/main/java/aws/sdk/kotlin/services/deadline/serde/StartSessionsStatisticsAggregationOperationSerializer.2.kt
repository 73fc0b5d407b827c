package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.StartSessionsStatisticsAggregationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds the POST that starts a statistics aggregation over a farm's sessions; the body carries
 * the resources, time window, grouping and statistics.
 */
internal class StartSessionsStatisticsAggregationOperationSerializer : HttpSerializer.NonStreaming<StartSessionsStatisticsAggregationRequest> {
    override fun serialize(context: ExecutionContext, input: StartSessionsStatisticsAggregationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2023-10-12"))
            add(PercentEncoding.Path.encode("farms"))
            add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.farmId) { "farmId is bound to the URI and must not be null" }))
            add(PercentEncoding.Path.encode("sessions-statistics-aggregation"))
        }
        builder.body = HttpBody.fromBytes(serializeStartSessionsStatisticsAggregationOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
