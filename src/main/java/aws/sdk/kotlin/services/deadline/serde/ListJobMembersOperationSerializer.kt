/*
 * Serializes a ListJobMembers request with no body. All three ids are mandatory because each one
 * fills a path label, while the paging values are optional query entries.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListJobMembersRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a GET of /2023-10-12/farms/{farmId}/queues/{queueId}/jobs/{jobId}/members with the paging
 * values as query parameters.
 */
internal class ListJobMembersOperationSerializer : HttpSerializer.NonStreaming<ListJobMembersRequest> {
    override fun serialize(context: ExecutionContext, input: ListJobMembersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Each check throws IllegalArgumentException naming its own field, and they run in
            // order. If farmId and jobId are both null, only the farmId message is seen.
            require(input.farmId != null) { "farmId is bound to the URI and must not be null" }
            require(input.queueId != null) { "queueId is bound to the URI and must not be null" }
            require(input.jobId != null) { "jobId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2023-10-12"))
                add(PercentEncoding.Path.encode("farms"))
                // Caller ids use SmithyLabel encoding and the fixed segments use Path encoding.
                // Ids farm-1, queue-2 and job-3 give
                // /2023-10-12/farms/farm-1/queues/queue-2/jobs/job-3/members.
                add(PercentEncoding.SmithyLabel.encode(input.farmId))
                add(PercentEncoding.Path.encode("queues"))
                add(PercentEncoding.SmithyLabel.encode(input.queueId))
                add(PercentEncoding.Path.encode("jobs"))
                add(PercentEncoding.SmithyLabel.encode(input.jobId))
                add(PercentEncoding.Path.encode("members"))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }
        return builder
    }
}
