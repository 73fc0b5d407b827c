/*
 * Builds the HTTP GET request for ListMonitors. The path is a fixed string that takes nothing from
 * the input. maxResults and nextToken are added as query parameters only when they are non-null.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListMonitorsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializer for ListMonitors
 */
public class ListMonitorsOperationSerializer : HttpSerializer.NonStreaming<ListMonitorsRequest> {
    public override fun serialize(context: ExecutionContext, input: ListMonitorsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The path is assigned as an already-encoded value, so it is not escaped again.
            path.encoded = "/2023-10-12/monitors"
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // For example, maxResults 50 with no token gives the query maxResults=50 and no
                // nextToken.
                input.maxResults?.let { value -> add("maxResults", value.toString()) }
                input.nextToken?.let { value -> add("nextToken", value) }
            }
        }
        return builder
    }
}
