/*
 * Turns a DeleteLicenseEndpointRequest into an HttpRequestBuilder for the runtime to send. It sets
 * the method, checks the single member bound to the URI, and writes the path segments, adding no
 * headers, query or body.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeleteLicenseEndpointRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a body-less DELETE of /2023-10-12/license-endpoints/{licenseEndpointId}.
 */
internal class DeleteLicenseEndpointOperationSerializer : HttpSerializer.NonStreaming<DeleteLicenseEndpointRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteLicenseEndpointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // require throws IllegalArgumentException before the path is touched, so a null ID fails
        // here instead of yielding a path with a missing last segment.
        require(input.licenseEndpointId != null) { "licenseEndpointId is bound to the URI and must not be null" }
        // encodedSegments takes segments that are already escaped, which is why each one is
        // encoded first and not escaped a second time.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2023-10-12"))
            add(PercentEncoding.Path.encode("license-endpoints"))
            // The fixed segments use Path encoding, while the ID uses SmithyLabel encoding, the
            // escaping meant for a value bound to a URI label.
            add(PercentEncoding.SmithyLabel.encode(input.licenseEndpointId))
        }
        return builder
    }
}
