/*
 * Serializes a ListQueueFleetAssociations request into a GET of
 * /2023-10-12/farms/{farmId}/queue-fleet-associations with no body. farmId is the only required
 * input, and each optional value becomes a query parameter only when non-null.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListQueueFleetAssociationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * The queue and fleet ids that narrow the list travel in the query, each only when set.
 */
internal class ListQueueFleetAssociationsOperationSerializer : HttpSerializer.NonStreaming<ListQueueFleetAssociationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListQueueFleetAssociationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // A null farmId throws IllegalArgumentException here, before the URL is built.
        requireNotNull(input.farmId) { "farmId is bound to the URI and must not be null" }
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2023-10-12"))
                add(PercentEncoding.Path.encode("farms"))
                add(PercentEncoding.SmithyLabel.encode(input.farmId))
                add(PercentEncoding.Path.encode("queue-fleet-associations"))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // With fleetId f-1, maxResults 5 and the rest null, the query holds fleetId=f-1
                // and maxResults=5, and queueId and nextToken are absent.
                input.fleetId?.let { add("fleetId", it) }
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
                input.queueId?.let { add("queueId", it) }
            }
        }
        return builder
    }
}
