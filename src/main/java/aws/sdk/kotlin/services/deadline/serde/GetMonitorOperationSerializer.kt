/*
 * Turns a GetMonitorRequest into an HTTP request builder that sets only the method and the path;
 * the monitor id is the one value taken from the input.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.GetMonitorRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a body-less GET of /2023-10-12/monitors/{monitorId}.
 */
internal class GetMonitorOperationSerializer : HttpSerializer.NonStreaming<GetMonitorRequest> {
    override fun serialize(context: ExecutionContext, input: GetMonitorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // A null monitorId fails here with IllegalArgumentException before any path segment is
        // added.
        require(input.monitorId != null) { "monitorId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2023-10-12"))
            add(PercentEncoding.Path.encode("monitors"))
            // The fixed segments above use plain path encoding, while this caller-supplied id uses
            // the label encoding.
            add(PercentEncoding.SmithyLabel.encode(input.monitorId))
        }
        return builder
    }
}
