/*
 * Builds the HTTP POST request that creates a queue under a farm: farmId fills a path segment, an
 * idempotency token goes into the X-Amz-Client-Token header, and serializeCreateQueueOperationBody
 * supplies the JSON body.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CreateQueueRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateQueueOperationSerializer : HttpSerializer.NonStreaming<CreateQueueRequest> {
    override fun serialize(context: ExecutionContext, input: CreateQueueRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // A null farmId fails with IllegalArgumentException before the path is built.
        require(input.farmId != null) { "farmId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
                add(PercentEncoding.Path.encode("2023-10-12"))
        add(PercentEncoding.Path.encode("farms"))
        add(PercentEncoding.SmithyLabel.encode(input.farmId))
        add(PercentEncoding.Path.encode("queues"))

            }
// A caller-supplied clientToken is used as is; only when it is null does the context's
// idempotencyTokenProvider generate one, so the header is set on every request.
val clientToken = input.clientToken ?: context.idempotencyTokenProvider.generateToken()
        builder.headers.append("X-Amz-Client-Token", clientToken)
            val serializedBody = serializeCreateQueueOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
