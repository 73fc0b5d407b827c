/*
 * Builds the PATCH request that updates a storage profile. The path joins fixed segments with the
 * farm and storage profile IDs, and every request gets an idempotency header. The JSON body comes
 * from serializeUpdateStorageProfileOperationBody, and a Content-Type header is added only when
 * that body is non-empty.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.UpdateStorageProfileRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class UpdateStorageProfileOperationSerializer : HttpSerializer.NonStreaming<UpdateStorageProfileRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateStorageProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // URI-bound members are checked before any path segment is built
            require(input.farmId != null) { "farmId is bound to the URI and must not be null" }
            require(input.storageProfileId != null) { "storageProfileId is bound to the URI and must not be null" }
            // The segments form /<version>/farms/{farmId}/storage-profiles/{storageProfileId}.
            // Fixed parts use path encoding, while the two IDs use the label encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2023-10-12"))
                add(PercentEncoding.Path.encode("farms"))
                add(PercentEncoding.SmithyLabel.encode(input.farmId))
                add(PercentEncoding.Path.encode("storage-profiles"))
                add(PercentEncoding.SmithyLabel.encode(input.storageProfileId))
            }
        }
        builder.headers {
            // A caller-supplied clientToken is sent unchanged; only when it is null does the
            // context's provider generate a new token.
            val idempotencyToken = input.clientToken ?: context.idempotencyTokenProvider.generateToken()
            append("X-Amz-Client-Token", idempotencyToken)
        }
        val payload = serializeUpdateStorageProfileOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type value that is already present instead of overwriting
        // it.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
