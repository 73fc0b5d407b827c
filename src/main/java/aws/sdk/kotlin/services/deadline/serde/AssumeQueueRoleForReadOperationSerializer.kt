/*
 * Builds the GET request for AssumeQueueRoleForRead by putting the farm and queue ids into the URL
 * path between fixed literal segments.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.AssumeQueueRoleForReadRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class AssumeQueueRoleForReadOperationSerializer : HttpSerializer.NonStreaming<AssumeQueueRoleForReadRequest>  {
    override fun serialize(context: ExecutionContext, input: AssumeQueueRoleForReadRequest): HttpRequestBuilder {
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.GET
        builder.url {
                    // Both checks run before the path is touched, so a missing id throws
                    // IllegalArgumentException before any segment exists.
                    require(input.farmId != null) { "farmId is bound to the URI and must not be null" }
                    require(input.queueId != null) { "queueId is bound to the URI and must not be null" }
                // Ids are label-encoded and literals are path-encoded. For example, farm-1 and
                // queue-2 give /<leading segment>/farms/farm-1/queues/queue-2/read-roles.
                path.encodedSegments {
                    add(PercentEncoding.Path.encode("2023-10-12"))
                    add(PercentEncoding.Path.encode("farms"))
                    add(PercentEncoding.SmithyLabel.encode(input.farmId))
                    add(PercentEncoding.Path.encode("queues"))
                    add(PercentEncoding.SmithyLabel.encode(input.queueId))
                    add(PercentEncoding.Path.encode("read-roles"))
                }
           }

        return builder
    }
}
