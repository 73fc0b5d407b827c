/*
 * Builds the PATCH request for BatchUpdateTask at a fixed path, with an X-Amz-Client-Token header
 * and a JSON body produced by serializeBatchUpdateTaskOperationBody.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchUpdateTaskRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchUpdateTaskOperationSerializer : HttpSerializer.NonStreaming<BatchUpdateTaskRequest> {
    override fun serialize(context: ExecutionContext, input: BatchUpdateTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url.path.encoded = "/2023-10-12/batch-update-task"
        // The caller's clientToken is used when present; otherwise the context's
        // idempotencyTokenProvider generates one, so the header is sent on every request.
        builder.headers.append("X-Amz-Client-Token", input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        builder.body = HttpBody.fromBytes(serializeBatchUpdateTaskOperationBody(context, input))
        // Content-Type is added only for a non-Empty body, and setMissing keeps any value already
        // on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
