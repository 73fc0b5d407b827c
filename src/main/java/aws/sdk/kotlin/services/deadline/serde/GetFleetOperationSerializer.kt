/*
 * Builds a GET request for GetFleet whose path is made of fixed segments plus the request's farmId
 * and fleetId, each one percent-encoded.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.GetFleetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetFleetOperationSerializer : HttpSerializer.NonStreaming<GetFleetRequest> {
    override fun serialize(context: ExecutionContext, input: GetFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET

        builder.url {
            // Both IDs must be non-null, or require throws IllegalArgumentException before any
            // path segment is added.
            require(input.farmId != null) { "farmId is bound to the URI and must not be null" }
            require(input.fleetId != null) { "fleetId is bound to the URI and must not be null" }
            // Fixed segments use path encoding while the two IDs use label encoding, so a
            // character such as a slash inside an ID cannot split the path.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2023-10-12"))
                add(PercentEncoding.Path.encode("farms"))
                add(PercentEncoding.SmithyLabel.encode(input.farmId))
                add(PercentEncoding.Path.encode("fleets"))
                add(PercentEncoding.SmithyLabel.encode(input.fleetId))
            }
        }

        return builder
    }
}
