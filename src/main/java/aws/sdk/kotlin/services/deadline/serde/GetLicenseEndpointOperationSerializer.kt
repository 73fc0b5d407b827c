/*
 * Builds the GetLicenseEndpoint HTTP request: a GET whose path is two fixed segments followed by
 * the licenseEndpointId. The code sets no body, query or headers.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.GetLicenseEndpointRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetLicenseEndpointOperationSerializer : HttpSerializer.NonStreaming<GetLicenseEndpointRequest> {
    override fun serialize(context: ExecutionContext, input: GetLicenseEndpointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // A null id fails here with IllegalArgumentException before any path segment is added.
        require(input.licenseEndpointId != null) { "licenseEndpointId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2023-10-12"))
            add(PercentEncoding.Path.encode("license-endpoints"))
            // The id is encoded with the label rules, while the fixed segments above use the plain
            // path rules.
            add(PercentEncoding.SmithyLabel.encode(input.licenseEndpointId))
        }
        return builder
    }
}
