package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CreateJobRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a POST to /2023-10-12/farms/{farmId}/queues/{queueId}/jobs with the job as JSON body.
 */
internal class CreateJobOperationSerializer : HttpSerializer.NonStreaming<CreateJobRequest> {
    override fun serialize(context: ExecutionContext, input: CreateJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        require(input.farmId != null) { "farmId is bound to the URI and must not be null" }
        require(input.queueId != null) { "queueId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2023-10-12"))
            add(PercentEncoding.Path.encode("farms"))
            add(PercentEncoding.SmithyLabel.encode(input.farmId))
            add(PercentEncoding.Path.encode("queues"))
            add(PercentEncoding.SmithyLabel.encode(input.queueId))
            add(PercentEncoding.Path.encode("jobs"))
        }
        // Without a caller token a fresh one is generated for each call.
        builder.headers.append("X-Amz-Client-Token", input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        val payload = serializeCreateJobOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
