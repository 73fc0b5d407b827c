/*
 * Builds the HTTP request for BatchGetSession as a POST to a fixed versioned path with a JSON
 * body. The body bytes come from serializeBatchGetSessionOperationBody.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetSessionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class BatchGetSessionOperationSerializer : HttpSerializer.NonStreaming<BatchGetSessionRequest> {
    override fun serialize(context: ExecutionContext, input: BatchGetSessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/2023-10-12/batch-get-session"
        }
        val payload = serializeBatchGetSessionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing only sets Content-Type when no value is already present, so a header set
        // earlier is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
