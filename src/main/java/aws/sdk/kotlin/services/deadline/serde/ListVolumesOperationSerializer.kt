/*
 * Turns a ListVolumesRequest into an HTTP request builder by filling in the URL inside one url
 * block. The farm and fleet IDs are checked, six path segments are added in a fixed order, and the
 * paging values become optional query parameters. No body is set.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListVolumesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a GET for /2023-10-12/farms/{farmId}/fleets/{fleetId}/volumes with the paging values in
 * the query.
 */
internal class ListVolumesOperationSerializer : HttpSerializer.NonStreaming<ListVolumesRequest> {
    override fun serialize(context: ExecutionContext, input: ListVolumesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // These checks run inside the url block but before any segment is added, so a null ID
            // throws IllegalArgumentException while the path is still empty.
            require(input.farmId != null) { "farmId is bound to the URI and must not be null" }
            require(input.fleetId != null) { "fleetId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2023-10-12"))
                add(PercentEncoding.Path.encode("farms"))
                add(PercentEncoding.SmithyLabel.encode(input.farmId))
                add(PercentEncoding.Path.encode("fleets"))
                add(PercentEncoding.SmithyLabel.encode(input.fleetId))
                add(PercentEncoding.Path.encode("volumes"))
            }
            // Each value is added only when it is non-null, so maxResults 100 becomes
            // maxResults=100. nextToken is added as given, and encoding both values is left to the
            // SmithyLabel scheme passed to decodedParameters.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }
        return builder
    }
}
