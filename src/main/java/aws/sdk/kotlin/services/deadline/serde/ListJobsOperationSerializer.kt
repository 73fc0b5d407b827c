/*
 * Builds the GET request for ListJobs: farmId and queueId are placed in the URL path, and the
 * optional paging and filter fields become query parameters.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListJobsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListJobsOperationSerializer : HttpSerializer.NonStreaming<ListJobsRequest> {
    public override fun serialize(context: ExecutionContext, input: ListJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Both path labels are checked before any segment is added; a null farmId or queueId
            // makes require throw IllegalArgumentException.
            require(input.farmId != null) { "farmId is bound to the URI and must not be null" }
            require(input.queueId != null) { "queueId is bound to the URI and must not be null" }
            // Each segment is encoded separately, giving
            // /2023-10-12/farms/{farmId}/queues/{queueId}/jobs, with the two IDs encoded as
            // labels.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2023-10-12"))
                add(PercentEncoding.Path.encode("farms"))
                add(PercentEncoding.SmithyLabel.encode(input.farmId))
                add(PercentEncoding.Path.encode("queues"))
                add(PercentEncoding.SmithyLabel.encode(input.queueId))
                add(PercentEncoding.Path.encode("jobs"))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Only non-null fields are added; maxResults is sent as its decimal string, so 50
                // becomes "50".
                input.maxResults?.let {
                    add("maxResults", it.toString())
                }

                input.nextToken?.let {
                    add("nextToken", it)
                }

                input.principalId?.let {
                    add("principalId", it)
                }
            }
        }
        return builder
    }
}
