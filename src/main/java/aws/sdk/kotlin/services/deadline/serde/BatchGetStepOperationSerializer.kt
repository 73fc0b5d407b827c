/*
 * Builds the BatchGetStep HTTP request as a POST to a fixed path, with the JSON body produced by
 * serializeBatchGetStepOperationBody.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetStepRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchGetStepOperationSerializer : HttpSerializer.NonStreaming<BatchGetStepRequest> {
    override fun serialize(context: ExecutionContext, input: BatchGetStepRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/2023-10-12/batch-get-step"
        builder.body = HttpBody.fromBytes(serializeBatchGetStepOperationBody(context, input))
        // Content-Type is added only for a non-empty body, and setMissing leaves any value already
        // present unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
