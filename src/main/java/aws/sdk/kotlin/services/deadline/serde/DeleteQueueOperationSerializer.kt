/*
 * Builds the HTTP DELETE request for DeleteQueue, with the farm and queue identifiers carried only
 * in the URL path.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeleteQueueRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteQueueOperationSerializer : HttpSerializer.NonStreaming<DeleteQueueRequest> {

    override fun serialize(context: ExecutionContext, input: DeleteQueueRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // Both identifiers are path segments, so a null value throws IllegalArgumentException here
        // and no request is returned.
        requireNotNull(input.farmId) { "farmId is bound to the URI and must not be null" }
        requireNotNull(input.queueId) { "queueId is bound to the URI and must not be null" }
        // The segments are the fixed leading segment, farms, farmId, queues and queueId.
        // Identifiers get label encoding, which escapes characters such as a slash so that one
        // identifier stays one segment.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2023-10-12"))
            add(PercentEncoding.Path.encode("farms"))
            add(PercentEncoding.SmithyLabel.encode(input.farmId))
            add(PercentEncoding.Path.encode("queues"))
            add(PercentEncoding.SmithyLabel.encode(input.queueId))
        }
        return builder
    }
}
