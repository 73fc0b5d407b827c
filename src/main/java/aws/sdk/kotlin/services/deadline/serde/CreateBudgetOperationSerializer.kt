/*
 * Builds the HTTP request for CreateBudget from a CreateBudgetRequest and an ExecutionContext,
 * setting the method, path segments, an idempotency token header and a JSON body in that order.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CreateBudgetRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a POST to /2023-10-12/farms/{farmId}/budgets with the budget as the body.
 */
internal class CreateBudgetOperationSerializer : HttpSerializer.NonStreaming<CreateBudgetRequest> {
    override fun serialize(context: ExecutionContext, input: CreateBudgetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // farmId must be set because it becomes a path segment; a null farmId throws
        // IllegalArgumentException before any of the URL is built.
        require(input.farmId != null) { "farmId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2023-10-12"))
            add(PercentEncoding.Path.encode("farms"))
            // The fixed segments use path encoding while farmId uses Smithy label encoding, so
            // reserved characters inside the id are percent-encoded instead of being read as path
            // structure.
            add(PercentEncoding.SmithyLabel.encode(input.farmId))
            add(PercentEncoding.Path.encode("budgets"))
        }
        // A token supplied by the caller takes precedence; otherwise a new one is generated from
        // the context's provider.
        val clientToken = input.clientToken ?: context.idempotencyTokenProvider.generateToken()
        builder.headers.append("X-Amz-Client-Token", clientToken)
        builder.body = HttpBody.fromBytes(serializeCreateBudgetOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
