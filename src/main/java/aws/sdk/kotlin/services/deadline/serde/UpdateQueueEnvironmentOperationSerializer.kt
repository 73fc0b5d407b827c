/*
 * Builds the PATCH request for updating a queue environment. The path is assembled from fixed
 * segments and three required identifiers, an idempotency header is always set, and the JSON body
 * comes from serializeUpdateQueueEnvironmentOperationBody. All identifier checks run before the
 * header and body are written.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.UpdateQueueEnvironmentRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateQueueEnvironmentOperationSerializer : HttpSerializer.NonStreaming<UpdateQueueEnvironmentRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateQueueEnvironmentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.PATCH
        // Each encodedSegments call appends one segment, so the call order is the path order: the
        // fixed leading segment, then
        // farms/{farmId}/queues/{queueId}/environments/{queueEnvironmentId}.
        builder.url.path.encodedSegments { add(PercentEncoding.Path.encode("2023-10-12")) }
        builder.url.path.encodedSegments { add(PercentEncoding.Path.encode("farms")) }
        // A null identifier fails here with IllegalArgumentException, so no request is built.
        // Label values use SmithyLabel encoding rather than the encoding used for the literal
        // segments.
        require(input.farmId != null) { "farmId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments { add(PercentEncoding.SmithyLabel.encode(input.farmId)) }
        builder.url.path.encodedSegments { add(PercentEncoding.Path.encode("queues")) }
        require(input.queueId != null) { "queueId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments { add(PercentEncoding.SmithyLabel.encode(input.queueId)) }
        builder.url.path.encodedSegments { add(PercentEncoding.Path.encode("environments")) }
        require(input.queueEnvironmentId != null) { "queueEnvironmentId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments { add(PercentEncoding.SmithyLabel.encode(input.queueEnvironmentId)) }
        // A caller-supplied token is sent as given. When it is absent, one is generated from the
        // context's idempotencyTokenProvider, so every request carries the header.
        input.clientToken
            ?.let {
                builder.headers.append("X-Amz-Client-Token", it)
            }
            ?: run {
                builder.headers.append("X-Amz-Client-Token", context.idempotencyTokenProvider.generateToken())
            }
        val serializedPayload = serializeUpdateQueueEnvironmentOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedPayload)

        // setMissing keeps any Content-Type that is already set, and an empty body gets none.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
