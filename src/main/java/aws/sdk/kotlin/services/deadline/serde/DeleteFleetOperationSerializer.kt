/*
 * Builds the HTTP DELETE request for DeleteFleet. Both ids must be present and are placed as
 * label-encoded path segments after the fixed segments, and an idempotency token is sent in the
 * X-Amz-Client-Token header.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeleteFleetRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteFleetOperationSerializer : HttpSerializer.NonStreaming<DeleteFleetRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            // Null ids throw IllegalArgumentException before any segment is added; farmId "f1" and
            // fleetId "x1" give the path /2023-10-12/farms/f1/fleets/x1.
            val farmId = requireNotNull(input.farmId) { "farmId is bound to the URI and must not be null" }
            val fleetId = requireNotNull(input.fleetId) { "fleetId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2023-10-12"))
                add(PercentEncoding.Path.encode("farms"))
                add(PercentEncoding.SmithyLabel.encode(farmId))
                add(PercentEncoding.Path.encode("fleets"))
                add(PercentEncoding.SmithyLabel.encode(fleetId))
            }
        }
        builder.headers {
            // The header is appended on every call, holding the caller's clientToken when it is
            // set and otherwise a fresh token from the context's idempotencyTokenProvider.
            append("X-Amz-Client-Token", input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        }
        return builder
    }
}
