/*
 * Turns a ListStepConsumersRequest into a GET request with four ids in the path and the optional
 * paging values in the query.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListStepConsumersRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a GET request. With all four ids set the path reads
 * 2023-10-12/farms/{farmId}/queues/{queueId}/jobs/{jobId}/steps/{stepId}/consumers.
 */
internal class ListStepConsumersOperationSerializer : HttpSerializer.NonStreaming<ListStepConsumersRequest> {
    /**
     * Creates a new builder for every request.
     */
    override fun serialize(context: ExecutionContext, input: ListStepConsumersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // All four ids are checked before any segment is written, so a missing id throws
            // IllegalArgumentException and leaves the path empty. The return values are discarded,
            // and the later encode calls read the properties again.
            requireNotNull(input.farmId) { "farmId is bound to the URI and must not be null" }
            requireNotNull(input.queueId) { "queueId is bound to the URI and must not be null" }
            requireNotNull(input.jobId) { "jobId is bound to the URI and must not be null" }
            requireNotNull(input.stepId) { "stepId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2023-10-12"))
                add(PercentEncoding.Path.encode("farms"))
                // SmithyLabel encoding is applied only to the ids, while the fixed segments use
                // path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.farmId))
                add(PercentEncoding.Path.encode("queues"))
                add(PercentEncoding.SmithyLabel.encode(input.queueId))
                add(PercentEncoding.Path.encode("jobs"))
                add(PercentEncoding.SmithyLabel.encode(input.jobId))
                add(PercentEncoding.Path.encode("steps"))
                add(PercentEncoding.SmithyLabel.encode(input.stepId))
                add(PercentEncoding.Path.encode("consumers"))
            }
            // Values are given in decoded form and encoded with SmithyLabel rules when the URL is
            // built.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Example: maxResults 100 and nextToken null give only maxResults=100.
                if (input.maxResults != null) add("maxResults", input.maxResults.toString())
                if (input.nextToken != null) add("nextToken", input.nextToken)
            }
        }
        return builder
    }
}
