/*
 * Serializes a ListAvailableMeteredProducts request into an HTTP GET with a fixed path and
 * optional paging values in the query. serialize builds a new HttpRequestBuilder on every call and
 * keeps no state between calls.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListAvailableMeteredProductsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a GET of /2023-10-12/metered-products; only the paging values vary.
 */
internal class ListAvailableMeteredProductsOperationSerializer : HttpSerializer.NonStreaming<ListAvailableMeteredProductsRequest> {
    override fun serialize(context: ExecutionContext, input: ListAvailableMeteredProductsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // The path is assigned as already-encoded text because none of its segments come from the
        // input, so nothing needs escaping.
        builder.url.path.encoded = "/2023-10-12/metered-products"
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // A null value leaves its parameter out of the query entirely. For example, maxResults
            // = 25 with no token gives only maxResults=25.
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
        }
        return builder
    }
}
