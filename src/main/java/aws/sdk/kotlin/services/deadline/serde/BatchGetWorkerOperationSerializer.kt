/*
 * Builds the BatchGetWorker HTTP request: a POST to a fixed path whose body is the JSON bytes
 * produced by serializeBatchGetWorkerOperationBody.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetWorkerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchGetWorkerOperationSerializer : HttpSerializer.NonStreaming<BatchGetWorkerRequest> {
    override fun serialize(context: ExecutionContext, input: BatchGetWorkerRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST

            url {
                // The path is set as already encoded, so it is sent without further escaping.
                path.encoded = "/2023-10-12/batch-get-worker"
            }

            val payload = serializeBatchGetWorkerOperationBody(context, input)
            body = HttpBody.fromBytes(payload)
            // Content-Type is added only for a non-empty body, and only if no value was already
            // set.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/json")
            }
        }
}
