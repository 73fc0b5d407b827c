/*
 * Builds the HTTP DELETE request for DeleteFarm, where the farm id, as the last path segment, is
 * the only input placed on the wire; no headers or body are added.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeleteFarmRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteFarmOperationSerializer : HttpSerializer.NonStreaming<DeleteFarmRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteFarmRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            // A null farmId throws IllegalArgumentException before the path is built; farmId "f1"
            // gives the path /2023-10-12/farms/f1.
            val farmId = requireNotNull(input.farmId) { "farmId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2023-10-12"))
                add(PercentEncoding.Path.encode("farms"))
                add(PercentEncoding.SmithyLabel.encode(farmId))
            }
        }
        return builder
    }
}
