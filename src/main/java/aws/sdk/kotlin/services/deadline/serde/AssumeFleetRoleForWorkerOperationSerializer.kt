/*
 * Builds the GET request for AssumeFleetRoleForWorker by placing the farm, fleet and worker ids
 * into the URL path between fixed literal segments.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.AssumeFleetRoleForWorkerRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class AssumeFleetRoleForWorkerOperationSerializer : HttpSerializer.NonStreaming<AssumeFleetRoleForWorkerRequest>  {
    override fun serialize(context: ExecutionContext, input: AssumeFleetRoleForWorkerRequest): HttpRequestBuilder {
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.GET
        builder.url {
                    // All three checks run before any segment is added, so a missing id fails with
                    // IllegalArgumentException and no partial path is built.
                    require(input.farmId != null) { "farmId is bound to the URI and must not be null" }
                    require(input.fleetId != null) { "fleetId is bound to the URI and must not be null" }
                    require(input.workerId != null) { "workerId is bound to the URI and must not be null" }
                // Literal segments use path encoding and ids use label encoding. For example, ids
                // farm-1, fleet-2 and worker-3 give /<leading
                // segment>/farms/farm-1/fleets/fleet-2/workers/worker-3/fleet-roles.
                path.encodedSegments {
                    add(PercentEncoding.Path.encode("2023-10-12"))
                    add(PercentEncoding.Path.encode("farms"))
                    add(PercentEncoding.SmithyLabel.encode(input.farmId))
                    add(PercentEncoding.Path.encode("fleets"))
                    add(PercentEncoding.SmithyLabel.encode(input.fleetId))
                    add(PercentEncoding.Path.encode("workers"))
                    add(PercentEncoding.SmithyLabel.encode(input.workerId))
                    add(PercentEncoding.Path.encode("fleet-roles"))
                }
           }

        return builder
    }
}
