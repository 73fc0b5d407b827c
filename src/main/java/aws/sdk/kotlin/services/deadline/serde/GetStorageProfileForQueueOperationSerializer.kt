/*
 * Builds the HTTP GET request that reads one storage profile through a farm's queue. The three ids
 * that go into the URI are null-checked first, and then the path is assembled from literal
 * segments and encoded ids. No body, headers or query parameters are set.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.GetStorageProfileForQueueRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetStorageProfileForQueueOperationSerializer : HttpSerializer.NonStreaming<GetStorageProfileForQueueRequest> {

    override fun serialize(context: ExecutionContext, input: GetStorageProfileForQueueRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Each check runs before the path is built, so a missing id fails with an
        // IllegalArgumentException naming it.
        if (input.farmId == null)
                throw IllegalArgumentException("farmId is bound to the URI and must not be null")
        if (input.queueId == null)
                throw IllegalArgumentException("queueId is bound to the URI and must not be null")
        if (input.storageProfileId == null)
                throw IllegalArgumentException("storageProfileId is bound to the URI and must not be null")
        // For example, farmId "f1", queueId "q1" and storageProfileId "sp1" give
        // /2023-10-12/farms/f1/queues/q1/storage-profiles/sp1. Literals use Path encoding and the
        // ids use SmithyLabel encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2023-10-12"))
            add(PercentEncoding.Path.encode("farms"))
            add(PercentEncoding.SmithyLabel.encode(input.farmId))
            add(PercentEncoding.Path.encode("queues"))
            add(PercentEncoding.SmithyLabel.encode(input.queueId))
            add(PercentEncoding.Path.encode("storage-profiles"))
            add(PercentEncoding.SmithyLabel.encode(input.storageProfileId))
        }
        return builder
    }

}
