/*
 * Serializes a ListFleets request into an HTTP GET with no body. The farm id becomes a label in
 * the path /2023-10-12/farms/{farmId}/fleets, and the filters and paging values become query
 * parameters.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListFleetsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a GET for the fleets of a farm; the filters and paging values go in the query, each only
 * when set.
 */
internal class ListFleetsOperationSerializer : HttpSerializer.NonStreaming<ListFleetsRequest> {
    override fun serialize(context: ExecutionContext, input: ListFleetsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // When farmId is null this throws IllegalArgumentException inside the url block, so no
            // usable request is returned. A path cannot be formed without that label.
            require(input.farmId != null) { "farmId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2023-10-12"))
                add(PercentEncoding.Path.encode("farms"))
                add(PercentEncoding.SmithyLabel.encode(input.farmId))
                add(PercentEncoding.Path.encode("fleets"))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.displayName?.let { add("displayName", it) }
                // maxResults is sent as decimal text, so 25 gives maxResults=25. A null value adds
                // no parameter at all rather than an empty one.
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
                input.principalId?.let { add("principalId", it) }
                // The query carries the enum's wire value, not its Kotlin name.
                input.status?.let { add("status", it.value) }
            }
        }
        return builder
    }
}
