/*
 * Builds the GET request for ListTasks with no body. The four required IDs become percent-encoded
 * path labels. The optional page size and continuation token become query parameters.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListTasksRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListTasksOperationSerializer : HttpSerializer.NonStreaming<ListTasksRequest> {
    override fun serialize(context: ExecutionContext, input: ListTasksRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // A missing ID throws IllegalArgumentException before any segment is added, so no
            // request is returned with a partial path.
            val farmId = requireNotNull(input.farmId) { "farmId is bound to the URI and must not be null" }
            val queueId = requireNotNull(input.queueId) { "queueId is bound to the URI and must not be null" }
            val jobId = requireNotNull(input.jobId) { "jobId is bound to the URI and must not be null" }
            val stepId = requireNotNull(input.stepId) { "stepId is bound to the URI and must not be null" }
            // Fixed words and IDs alternate after the leading segment, giving
            // farms/{farmId}/queues/{queueId}/jobs/{jobId}/steps/{stepId}/tasks. IDs use
            // SmithyLabel encoding, while the fixed words use Path encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2023-10-12"))
                add(PercentEncoding.Path.encode("farms"))
                add(PercentEncoding.SmithyLabel.encode(farmId))
                add(PercentEncoding.Path.encode("queues"))
                add(PercentEncoding.SmithyLabel.encode(queueId))
                add(PercentEncoding.Path.encode("jobs"))
                add(PercentEncoding.SmithyLabel.encode(jobId))
                add(PercentEncoding.Path.encode("steps"))
                add(PercentEncoding.SmithyLabel.encode(stepId))
                add(PercentEncoding.Path.encode("tasks"))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Null options are left out of the query; for example maxResults = 50 with no
                // token yields only maxResults=50.
                if (input.maxResults != null) add("maxResults", input.maxResults.toString())
                input.nextToken?.let { add("nextToken", it) }
            }
        }

        return builder
    }
}
