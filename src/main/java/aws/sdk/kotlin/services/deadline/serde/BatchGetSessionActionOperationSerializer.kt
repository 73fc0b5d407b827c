/*
 * Builds the HTTP request for BatchGetSessionAction as a POST to a fixed path, with a JSON body
 * produced by serializeBatchGetSessionActionOperationBody.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetSessionActionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchGetSessionActionOperationSerializer: HttpSerializer.NonStreaming<BatchGetSessionActionRequest> {
    override fun serialize(context: ExecutionContext, input: BatchGetSessionActionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        val bodyBytes: ByteArray?
                builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/2023-10-12/batch-get-session-action"
        }

        
        bodyBytes = serializeBatchGetSessionActionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(bodyBytes)

        // Content-Type is added only when the body is non-empty, and setMissing keeps any value
        // already set on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
