/*
 * Builds the HTTP GET request that lists the session actions of one job. The farm, queue and job
 * ids are nested between the literal segments "farms", "queues", "jobs" and "session-actions"
 * after a fixed leading segment. The three ids are required and label-encoded. maxResults,
 * nextToken, sessionId and taskId are optional query filters.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListSessionActionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListSessionActionsOperationSerializer : HttpSerializer.NonStreaming<ListSessionActionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListSessionActionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2023-10-12"))
            add(PercentEncoding.Path.encode("farms"))
            // The ids are checked in path order, so when both farmId and queueId are null the
            // thrown message names farmId.
            add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.farmId) { "farmId is bound to the URI and must not be null" }))
            add(PercentEncoding.Path.encode("queues"))
            add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.queueId) { "queueId is bound to the URI and must not be null" }))
            add(PercentEncoding.Path.encode("jobs"))
            add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.jobId) { "jobId is bound to the URI and must not be null" }))
            add(PercentEncoding.Path.encode("session-actions"))
        }
        // Only non-null inputs become parameters. For example, sessionId set and taskId null sends
        // sessionId alone, and maxResults is written through toString. Values are given in plain
        // form and encoded with the SmithyLabel scheme.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            if (input.maxResults != null) {
                add("maxResults", input.maxResults.toString())
            }
            if (input.nextToken != null) {
                add("nextToken", input.nextToken)
            }
            if (input.sessionId != null) {
                add("sessionId", input.sessionId)
            }
            if (input.taskId != null) {
                add("taskId", input.taskId)
            }
        }
        return builder
    }
}
