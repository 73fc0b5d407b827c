/*
 * Builds the HTTP DELETE request that removes a principal from a fleet inside a farm. Three ids
 * are checked for null and then placed as labels between literal path names. For example, farmId
 * f1, fleetId fl1 and principalId p1 give the fixed leading segment, then
 * farms/f1/fleets/fl1/members/p1.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DisassociateMemberFromFleetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public  class DisassociateMemberFromFleetOperationSerializer : HttpSerializer.NonStreaming<DisassociateMemberFromFleetRequest> {
    override fun serialize(context: ExecutionContext, input: DisassociateMemberFromFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        // The checks run in order farmId, fleetId, principalId. If several ids are null, the
        // message names the first one.
        if (input.farmId == null) { throw IllegalArgumentException("farmId is bound to the URI and must not be null") }
        if (input.fleetId == null) { throw IllegalArgumentException("fleetId is bound to the URI and must not be null") }
        if (input.principalId == null) { throw IllegalArgumentException("principalId is bound to the URI and must not be null") }
        // Segment order fixes the path shape: each id follows the literal name of its kind.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2023-10-12"))
            add(PercentEncoding.Path.encode("farms"))
            add(PercentEncoding.SmithyLabel.encode(input.farmId))
            add(PercentEncoding.Path.encode("fleets"))
            add(PercentEncoding.SmithyLabel.encode(input.fleetId))
            add(PercentEncoding.Path.encode("members"))
            add(PercentEncoding.SmithyLabel.encode(input.principalId))
        }

        // The request carries only method and path.
        return builder
    }
}
