/*
 * Builds the HTTP GET request that lists the queues of one farm. The path is a fixed leading
 * segment, then "farms", the farm id and "queues", and each optional filter that is set becomes a
 * query parameter. Literal segments use path encoding, while the farm id uses label encoding so
 * that characters such as a slash inside it cannot split the path.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListQueuesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListQueuesOperationSerializer : HttpSerializer.NonStreaming<ListQueuesRequest> {
    override fun serialize(context: ExecutionContext, input: ListQueuesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2023-10-12"))
            add(PercentEncoding.Path.encode("farms"))
            // requireNotNull throws IllegalArgumentException before any request exists when farmId
            // is null, because the path cannot be built without it.
            add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.farmId) { "farmId is bound to the URI and must not be null" }))
            add(PercentEncoding.Path.encode("queues"))
        }
        // Null inputs are left out entirely rather than sent empty. For example, only maxResults =
        // 50 yields the single pair maxResults=50.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            if (input.maxResults != null) {
                add("maxResults", input.maxResults.toString())
            }
            if (input.nextToken != null) {
                add("nextToken", input.nextToken)
            }
            if (input.principalId != null) {
                add("principalId", input.principalId)
            }
            if (input.status != null) {
                // status contributes its value property, not the enum object itself.
                add("status", input.status.value)
            }
        }
        return builder
    }
}
