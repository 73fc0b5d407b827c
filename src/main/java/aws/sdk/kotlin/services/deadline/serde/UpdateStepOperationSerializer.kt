/*
 * Builds the HTTP request for UpdateStep. It is a PATCH whose path nests four required ids, with a
 * client-token header and a JSON body from serializeUpdateStepOperationBody; Content-Type is added
 * when that body is non-empty.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.UpdateStepRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateStepOperationSerializer : HttpSerializer.NonStreaming<UpdateStepRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateStepRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        // Each null id throws IllegalArgumentException with this message before any path is built,
        // and the check lets the ids be used as non-null below.
        requireNotNull(input.farmId) { "farmId is bound to the URI and must not be null" }
        requireNotNull(input.queueId) { "queueId is bound to the URI and must not be null" }
        requireNotNull(input.jobId) { "jobId is bound to the URI and must not be null" }
        requireNotNull(input.stepId) { "stepId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2023-10-12"))
            add(PercentEncoding.Path.encode("farms"))
            // Each id is label-encoded and added as a single path segment; for example, farmId f1
            // and queueId q1 give .../farms/f1/queues/q1/jobs/....
            add(PercentEncoding.SmithyLabel.encode(input.farmId))
            add(PercentEncoding.Path.encode("queues"))
            add(PercentEncoding.SmithyLabel.encode(input.queueId))
            add(PercentEncoding.Path.encode("jobs"))
            add(PercentEncoding.SmithyLabel.encode(input.jobId))
            add(PercentEncoding.Path.encode("steps"))
            add(PercentEncoding.SmithyLabel.encode(input.stepId))
        }
        // When the caller sets no clientToken, one is generated from the context's provider, so
        // the header is always sent.
        builder.headers.append("X-Amz-Client-Token", input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        builder.body = HttpBody.fromBytes(serializeUpdateStepOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
