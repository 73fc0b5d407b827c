/*
 * Builds the PATCH request for updating a queue-fleet association. The path is a fixed leading
 * segment, farms, the farm identifier and queue-fleet-associations, followed by the queue and
 * fleet identifiers. The JSON body comes from serializeUpdateQueueFleetAssociationOperationBody.
 * No client token header is added here.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.UpdateQueueFleetAssociationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateQueueFleetAssociationOperationSerializer : HttpSerializer.NonStreaming<UpdateQueueFleetAssociationRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateQueueFleetAssociationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.PATCH
        builder.url.path.encodedSegments { add(PercentEncoding.Path.encode("2023-10-12")) }
        builder.url.path.encodedSegments { add(PercentEncoding.Path.encode("farms")) }
        // Each identifier is checked just before its segment is added. A null one throws
        // IllegalArgumentException and stops the build, so the text null never enters the path.
        require(input.farmId != null) { "farmId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments { add(PercentEncoding.SmithyLabel.encode(input.farmId)) }
        builder.url.path.encodedSegments { add(PercentEncoding.Path.encode("queue-fleet-associations")) }
        require(input.queueId != null) { "queueId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments { add(PercentEncoding.SmithyLabel.encode(input.queueId)) }
        require(input.fleetId != null) { "fleetId is bound to the URI and must not be null" }
        // The queue and fleet identifiers are adjacent segments with no literal between them, so
        // their order alone decides which value the path treats as queue and which as fleet.
        builder.url.path.encodedSegments { add(PercentEncoding.SmithyLabel.encode(input.fleetId)) }
        val serializedPayload = serializeUpdateQueueFleetAssociationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedPayload)

        // Content-Type is added only for a non-empty body, and only if it is not already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
