/*
 * Builds the POST request for CreateLimit: the path ends in farms, the farm id and limits, the
 * client token goes into a header, and the other fields become a JSON body. farmId must be
 * non-null before the path is built. When the caller supplies no token, one is generated from the
 * context, so every request carries a token.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CreateLimitRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateLimitOperationSerializer : HttpSerializer.NonStreaming<CreateLimitRequest> {
    override fun serialize(context: ExecutionContext, input: CreateLimitRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        requireNotNull(input.farmId) { "farmId is bound to the URI and must not be null" }
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2023-10-12"))
                add(PercentEncoding.Path.encode("farms"))
                // farmId is caller data, so it is encoded with the label rules rather than the
                // plain path rules used for the fixed segments.
                add(PercentEncoding.SmithyLabel.encode(input.farmId))
                add(PercentEncoding.Path.encode("limits"))
            }
        }

        // A caller-supplied token is sent unchanged, so repeating a request with the same token
        // sends the same header value.
        val clientToken = input.clientToken ?: context.idempotencyTokenProvider.generateToken()
        builder.headers.append("X-Amz-Client-Token", clientToken)
        val payload = serializeCreateLimitOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type header that is already set and only fills it in
            // when it is absent.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
