/*
 * Builds the HTTP request for BatchGetJob as a POST to a fixed path, with a JSON body produced by
 * serializeBatchGetJobOperationBody.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for BatchGetJob operation.
 */
internal class BatchGetJobOperationSerializer : HttpSerializer.NonStreaming<BatchGetJobRequest> {
    override fun serialize(context: ExecutionContext, input: BatchGetJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned to the encoded form directly, so it is used exactly as written.
        builder.url.path.encoded = "/2023-10-12/batch-get-job"

        val payload = serializeBatchGetJobOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set to application/json only when the body is not empty, and setMissing
        // keeps any Content-Type the builder already has.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
