/*
 * Builds the GET request for ListLicenseEndpoints with a fixed path and two optional paging fields
 * as query parameters.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListLicenseEndpointsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListLicenseEndpointsOperationSerializer : HttpSerializer.NonStreaming<ListLicenseEndpointsRequest> {
    public override fun serialize(context: ExecutionContext, input: ListLicenseEndpointsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The path has no labels, so unlike requests with IDs in the path, no input field is
            // required here.
            path.encoded = "/2023-10-12/license-endpoints"
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // A field is added only when non-null, and maxResults is sent as its decimal
                // string; with neither field set the request has no query string.
                input.maxResults?.let {
                    add("maxResults", it.toString())
                }

                input.nextToken?.let {
                    add("nextToken", it)
                }
            }
        }
        return builder
    }
}
