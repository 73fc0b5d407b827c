package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a body-less DELETE of /2023-10-12/tags/{resourceArn}; each tag key is sent as its own
 * tagKeys query parameter.
 */
internal class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            // This is checked inside the url block before any segment is added, so a null ARN
            // throws IllegalArgumentException and no request is built.
            val resourceArn = requireNotNull(input.resourceArn) { "resourceArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2023-10-12"))
                add(PercentEncoding.Path.encode("tags"))
                // Label encoding escapes the ARN's ':' and '/' so it stays one path segment.
                add(PercentEncoding.SmithyLabel.encode(resourceArn))
            }
            // Keys are added in decoded form and label-encoded when the URL is built.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // A null tagKeys adds no parameter; keys ["a","b"] give tagKeys=a&tagKeys=b, and a
                // repeated key is sent twice.
                input.tagKeys?.forEach { add("tagKeys", it) }
            }
        }
        return builder
    }
}
