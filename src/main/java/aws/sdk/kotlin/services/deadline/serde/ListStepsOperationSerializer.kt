/*
 * Turns a ListStepsRequest into a GET request: the farm, queue and job ids are placed in the path,
 * and optional maxResults and nextToken go in the query.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListStepsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Each serialize call returns a new builder and keeps no state.
 */
internal class ListStepsOperationSerializer : HttpSerializer.NonStreaming<ListStepsRequest> {
    override fun serialize(context: ExecutionContext, input: ListStepsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The ids are checked before any segment is added, so a null id throws
            // IllegalArgumentException before the path is built.
            requireNotNull(input.farmId) { "farmId is bound to the URI and must not be null" }
            requireNotNull(input.queueId) { "queueId is bound to the URI and must not be null" }
            requireNotNull(input.jobId) { "jobId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2023-10-12"))
                add(PercentEncoding.Path.encode("farms"))
                // Ids use SmithyLabel encoding, while fixed words such as "jobs" use path
                // encoding.
                add(PercentEncoding.SmithyLabel.encode(input.farmId))
                add(PercentEncoding.Path.encode("queues"))
                add(PercentEncoding.SmithyLabel.encode(input.queueId))
                add(PercentEncoding.Path.encode("jobs"))
                add(PercentEncoding.SmithyLabel.encode(input.jobId))
                add(PercentEncoding.Path.encode("steps"))
            }
            // Values are added decoded, and the builder encodes them with SmithyLabel rules.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Example: maxResults 5 and nextToken "p" give maxResults=5&nextToken=p.
                if (input.maxResults != null) add("maxResults", input.maxResults.toString())
                if (input.nextToken != null) add("nextToken", input.nextToken)
            }
        }
        return builder
    }
}
