/*
 * Builds the HTTP GET request for GetWorker, placing the farm, fleet and worker ids in the URL
 * path under a fixed first segment. The request has no body; the three ids are the only input that
 * is used.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.GetWorkerRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetWorkerOperationSerializer : HttpSerializer.NonStreaming<GetWorkerRequest> {
    override fun serialize(context: ExecutionContext, input: GetWorkerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Each id must be present because it forms a path segment; requireNotNull throws
        // IllegalArgumentException with this message, and it lets the compiler treat the id as
        // non-null in the encode calls below.
        requireNotNull(input.farmId) { "farmId is bound to the URI and must not be null" }
        requireNotNull(input.fleetId) { "fleetId is bound to the URI and must not be null" }
        requireNotNull(input.workerId) { "workerId is bound to the URI and must not be null" }
        // Produces the path /<first segment>/farms/{farmId}/fleets/{fleetId}/workers/{workerId};
        // fixed words use Path encoding while the ids use SmithyLabel encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2023-10-12"))
            add(PercentEncoding.Path.encode("farms"))
            add(PercentEncoding.SmithyLabel.encode(input.farmId))
            add(PercentEncoding.Path.encode("fleets"))
            add(PercentEncoding.SmithyLabel.encode(input.fleetId))
            add(PercentEncoding.Path.encode("workers"))
            add(PercentEncoding.SmithyLabel.encode(input.workerId))
        }
        return builder
    }
}
