/*
 * Builds the GET request for ListQueueEnvironments: farmId and queueId become path segments and
 * the optional paging values become query parameters, with no body set.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListQueueEnvironmentsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class ListQueueEnvironmentsOperationSerializer : HttpSerializer.NonStreaming<ListQueueEnvironmentsRequest> {
    override fun serialize(context: ExecutionContext, input: ListQueueEnvironmentsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2023-10-12"))
                add(PercentEncoding.Path.encode("farms"))
                // Both labels are required; a null farmId or queueId throws
                // IllegalArgumentException before a request is returned. With farmId "f1" and
                // queueId "q1" the segments are the fixed leading segment, farms, f1, queues, q1,
                // environments.
                input.farmId?.let { add(PercentEncoding.SmithyLabel.encode(it)) } ?: throw kotlin.IllegalArgumentException("farmId is bound to the URI and must not be null")
                add(PercentEncoding.Path.encode("queues"))
                input.queueId?.let { add(PercentEncoding.SmithyLabel.encode(it)) } ?: throw kotlin.IllegalArgumentException("queueId is bound to the URI and must not be null")
                add(PercentEncoding.Path.encode("environments"))
            }
            // Each parameter is added only when set, so an absent value leaves no key; maxResults
            // 50 becomes maxResults=50.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }
        return builder
    }
}
