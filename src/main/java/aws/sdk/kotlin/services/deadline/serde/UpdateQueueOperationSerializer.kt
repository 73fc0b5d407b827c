/*
 * Builds the PATCH request that updates a queue. The farm and queue labels must be non-null and
 * form the path. The X-Amz-Client-Token header always carries a token, either the caller's or a
 * generated one. The body comes from serializeUpdateQueueOperationBody, and JSON Content-Type is
 * set unless a value is already present.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateQueueOperationSerializer : aws.smithy.kotlin.runtime.http.operation.HttpSerializer.NonStreaming<aws.sdk.kotlin.services.deadline.model.UpdateQueueRequest> {
    override fun serialize(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, input: aws.sdk.kotlin.services.deadline.model.UpdateQueueRequest): aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder {
        val builder = aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder()
        builder.method = aws.smithy.kotlin.runtime.http.HttpMethod.PATCH

        builder.url {
            // A null farmId or queueId throws IllegalArgumentException with this message before
            // the path is built.
            requireNotNull(input.farmId) { "farmId is bound to the URI and must not be null" }
            
            requireNotNull(input.queueId) { "queueId is bound to the URI and must not be null" }

            // For example, farm f1 and queue q2 give /2023-10-12/farms/f1/queues/q2; the labels
            // are label-encoded and the literals are path-encoded.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2023-10-12"))
                add(PercentEncoding.Path.encode("farms"))
                add(PercentEncoding.SmithyLabel.encode(input.farmId))
                add(PercentEncoding.Path.encode("queues"))
                add(PercentEncoding.SmithyLabel.encode(input.queueId))
            }

        }

        // The caller's clientToken is used when set; otherwise the context's idempotency token
        // provider generates a new token for this request.
        builder.headers.append(
            "X-Amz-Client-Token", input.clientToken ?: context.idempotencyTokenProvider.generateToken()
        )

        val serializedPayload = serializeUpdateQueueOperationBody(context, input)
        builder.body = aws.smithy.kotlin.runtime.http.HttpBody.fromBytes(serializedPayload)

        // Adds JSON Content-Type only for a non-empty body and only if the header is not already
        // set.
        if (builder.body !is aws.smithy.kotlin.runtime.http.HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
