/*
 * Serializes a ListLimits request into a bodiless GET of /2023-10-12/farms/{farmId}/limits,
 * carrying maxResults and nextToken as query parameters only when they are set.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListLimitsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListLimitsOperationSerializer : HttpSerializer.NonStreaming<ListLimitsRequest> {
    override fun serialize(context: ExecutionContext, input: ListLimitsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Throws IllegalArgumentException before the URL is touched when farmId is null. The
        // encode call below then receives a non-null id.
        requireNotNull(input.farmId) { "farmId is bound to the URI and must not be null" }
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2023-10-12"))
                add(PercentEncoding.Path.encode("farms"))
                add(PercentEncoding.SmithyLabel.encode(input.farmId))
                add(PercentEncoding.Path.encode("limits"))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // For maxResults 10 and a null nextToken, the query is just maxResults=10.
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }
        return builder
    }
}
