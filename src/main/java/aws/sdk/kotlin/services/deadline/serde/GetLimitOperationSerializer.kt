/*
 * Builds the GET request for GetLimit, placing both identifiers in the URL path and sending no
 * body or query.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.GetLimitRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetLimitOperationSerializer : HttpSerializer.NonStreaming<GetLimitRequest> {
    override fun serialize(context: ExecutionContext, input: GetLimitRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        
        // Both checks run before any path segment is added, so a missing id fails with
        // IllegalArgumentException and no partial URL is produced.
        requireNotNull(input.farmId) { "farmId is bound to the URI and must not be null" }
        requireNotNull(input.limitId) { "limitId is bound to the URI and must not be null" }
        // For farmId "f1" and limitId "l2", the path becomes /2023-10-12/farms/f1/limits/l2. The
        // ids use label encoding and the fixed segments use path encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2023-10-12"))
            add(PercentEncoding.Path.encode("farms"))
            add(PercentEncoding.SmithyLabel.encode(input.farmId))
            add(PercentEncoding.Path.encode("limits"))
            add(PercentEncoding.SmithyLabel.encode(input.limitId))
        }
        
        return builder
    }
}
