/*
 * Turns a ListMeteredProductsRequest into an HTTP GET request builder. The license endpoint id
 * becomes one path segment between fixed segments, and maxResults and nextToken become query
 * parameters only when they are set.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListMeteredProductsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializer for ListMeteredProducts
 */
public class ListMeteredProductsOperationSerializer : HttpSerializer.NonStreaming<ListMeteredProductsRequest> {
    public override fun serialize(context: ExecutionContext, input: ListMeteredProductsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // A null id fails here with IllegalArgumentException, before any part of the URL is built,
        // because the path cannot be formed without it.
        requireNotNull(input.licenseEndpointId) { "licenseEndpointId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2023-10-12"))
            add(PercentEncoding.Path.encode("license-endpoints"))
            // Only this segment comes from input, so it is the only one encoded with the label
            // scheme rather than the path scheme.
            add(PercentEncoding.SmithyLabel.encode(input.licenseEndpointId))
            add(PercentEncoding.Path.encode("metered-products"))
        }
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // maxResults is sent as its decimal string, so 25 gives maxResults=25; a null value
            // adds no parameter.
            input.maxResults?.let { value -> add("maxResults", value.toString()) }
            input.nextToken?.let { value -> add("nextToken", value) }
        }
        return builder
    }
}
