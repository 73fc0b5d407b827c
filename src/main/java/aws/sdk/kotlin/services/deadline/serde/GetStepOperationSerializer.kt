/*
 * Builds the HTTP GET request that fetches a single step. The four ids that go into the URI are
 * checked first, and then the path is laid out as fixed literal segments alternating with the
 * encoded id values. The builder gets only a method and a path, with no body, headers or query
 * parameters.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.GetStepRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetStepOperationSerializer : HttpSerializer.NonStreaming<GetStepRequest> {

    override fun serialize(context: ExecutionContext, input: GetStepRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // All four null checks run before any path segment is added, so a missing id fails with an
        // IllegalArgumentException naming that field.
        if (input.farmId == null)
                throw IllegalArgumentException("farmId is bound to the URI and must not be null")
        if (input.queueId == null)
                throw IllegalArgumentException("queueId is bound to the URI and must not be null")
        if (input.jobId == null)
                throw IllegalArgumentException("jobId is bound to the URI and must not be null")
        if (input.stepId == null)
                throw IllegalArgumentException("stepId is bound to the URI and must not be null")
        // Segment order is fixed. For example, farmId "f1", queueId "q1", jobId "j1" and stepId
        // "s1" give /2023-10-12/farms/f1/queues/q1/jobs/j1/steps/s1.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2023-10-12"))
            add(PercentEncoding.Path.encode("farms"))
            // Caller-supplied ids use the SmithyLabel encoding, while the fixed literals use the
            // plain Path encoding.
            add(PercentEncoding.SmithyLabel.encode(input.farmId))
            add(PercentEncoding.Path.encode("queues"))
            add(PercentEncoding.SmithyLabel.encode(input.queueId))
            add(PercentEncoding.Path.encode("jobs"))
            add(PercentEncoding.SmithyLabel.encode(input.jobId))
            add(PercentEncoding.Path.encode("steps"))
            add(PercentEncoding.SmithyLabel.encode(input.stepId))
        }
        return builder
    }

}
