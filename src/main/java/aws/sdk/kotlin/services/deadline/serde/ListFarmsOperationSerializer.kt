package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListFarmsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a GET request for farms; the path has no labels, so only the query values vary.
 */
internal class ListFarmsOperationSerializer : HttpSerializer.NonStreaming<ListFarmsRequest> {
    override fun serialize(context: ExecutionContext, input: ListFarmsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The path has no labels, so it is set as one already-encoded string.
            path.encoded = "/2023-10-12/farms"
            // Each query value is sent only when non-null.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // maxResults is sent as decimal text, so 50 becomes "50". principalId is passed as
                // given.
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
                input.principalId?.let { add("principalId", it) }
            }
        }
        return builder
    }
}
