/*
 * Builds the HTTP request for the batch job update: a PATCH to a fixed path, an X-Amz-Client-Token
 * header, and a JSON body from serializeBatchUpdateJobOperationBody.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchUpdateJobRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchUpdateJobOperationSerializer : HttpSerializer.NonStreaming<BatchUpdateJobRequest> {
    override fun serialize(context: ExecutionContext, input: BatchUpdateJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH

        builder.url {
            path.encoded = "/2023-10-12/batch-update-job"
        }

        builder.headers {
            // When clientToken is null, a fresh token comes from the context's provider, so the
            // header is present on every request.
            append("X-Amz-Client-Token", (input.clientToken ?: context.idempotencyTokenProvider.generateToken()))
        }

        val payload = serializeBatchUpdateJobOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
