/*
 * Turns a GetSessionActionRequest into an HTTP request builder that sets only the method and a
 * nine-segment path; four ids from the input fill the variable segments.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.GetSessionActionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a body-less GET of one session action of a job, nested under farm and queue.
 */
internal class GetSessionActionOperationSerializer : HttpSerializer.NonStreaming<GetSessionActionRequest> {
    override fun serialize(context: ExecutionContext, input: GetSessionActionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // The fixed segments use plain path encoding and the ids use label encoding, in the order
        // farm, queue, job, session action.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2023-10-12"))
            add(PercentEncoding.Path.encode("farms"))
            // Each requireNotNull runs as its segment is added. The first null id in path order is
            // the one reported, with IllegalArgumentException, and no request is returned.
            add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.farmId) { "farmId is bound to the URI and must not be null" }))
            add(PercentEncoding.Path.encode("queues"))
            add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.queueId) { "queueId is bound to the URI and must not be null" }))
            add(PercentEncoding.Path.encode("jobs"))
            add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.jobId) { "jobId is bound to the URI and must not be null" }))
            add(PercentEncoding.Path.encode("session-actions"))
            add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.sessionActionId) { "sessionActionId is bound to the URI and must not be null" }))
        }
        return builder
    }
}
