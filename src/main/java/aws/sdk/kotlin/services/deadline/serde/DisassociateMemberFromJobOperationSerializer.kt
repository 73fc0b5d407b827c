/*
 * Builds the HTTP DELETE request that removes a principal from a job. The job is addressed through
 * its farm and queue. Four ids are checked, then interleaved with literal names in the path. For
 * example, farmId f1, queueId q1, jobId j1 and principalId p1 give the fixed leading segment, then
 * farms/f1/queues/q1/jobs/j1/members/p1.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DisassociateMemberFromJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public  class DisassociateMemberFromJobOperationSerializer : HttpSerializer.NonStreaming<DisassociateMemberFromJobRequest> {
    override fun serialize(context: ExecutionContext, input: DisassociateMemberFromJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        // The checks run in path order, so the first null id in that order is the one reported,
        // and nothing is added to the path before all four pass.
        if (input.farmId == null) { throw IllegalArgumentException("farmId is bound to the URI and must not be null") }
        if (input.queueId == null) { throw IllegalArgumentException("queueId is bound to the URI and must not be null") }
        if (input.jobId == null) { throw IllegalArgumentException("jobId is bound to the URI and must not be null") }
        if (input.principalId == null) { throw IllegalArgumentException("principalId is bound to the URI and must not be null") }
        // Literal names are Path-encoded and the four ids are SmithyLabel-encoded, each in its own
        // segment.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2023-10-12"))
            add(PercentEncoding.Path.encode("farms"))
            add(PercentEncoding.SmithyLabel.encode(input.farmId))
            add(PercentEncoding.Path.encode("queues"))
            add(PercentEncoding.SmithyLabel.encode(input.queueId))
            add(PercentEncoding.Path.encode("jobs"))
            add(PercentEncoding.SmithyLabel.encode(input.jobId))
            add(PercentEncoding.Path.encode("members"))
            add(PercentEncoding.SmithyLabel.encode(input.principalId))
        }

        // The request has no body, query or headers from this serializer.
        return builder
    }
}
