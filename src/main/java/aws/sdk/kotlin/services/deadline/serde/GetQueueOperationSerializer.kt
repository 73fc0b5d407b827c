/*
 * Builds the HTTP request that fetches a single queue: a GET with no body whose path comes from
 * fixed segments and the request's farm and queue identifiers. For example, farmId "f1" and
 * queueId "q1" give /2023-10-12/farms/f1/queues/q1.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.GetQueueRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetQueueOperationSerializer : HttpSerializer.NonStreaming<GetQueueRequest> {
    override fun serialize(context: ExecutionContext, input: GetQueueRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            // Both identifiers are path labels, so a null one fails with IllegalArgumentException
            // before any segment is added.
            require(input.farmId != null) { "farmId is bound to the URI and must not be null" }
            require(input.queueId != null) { "queueId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2023-10-12"))
                add(PercentEncoding.Path.encode("farms"))
                // Literal segments use Path encoding and the caller's identifiers use SmithyLabel
                // encoding; the order of the add calls fixes the URL layout.
                add(PercentEncoding.SmithyLabel.encode(input.farmId))
                add(PercentEncoding.Path.encode("queues"))
                add(PercentEncoding.SmithyLabel.encode(input.queueId))
            }
        }
    }
}
