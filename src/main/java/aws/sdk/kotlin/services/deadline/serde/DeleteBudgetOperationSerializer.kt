/*
 * Turns a DeleteBudgetRequest into an HTTP DELETE request whose path carries the farm and budget
 * ids, with no headers or body set here. Both ids are null-checked first, then the path is built
 * segment by segment: fixed segments use path encoding and the ids use label encoding.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeleteBudgetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteBudgetOperationSerializer : HttpSerializer.NonStreaming<DeleteBudgetRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteBudgetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            // Missing ids fail here with IllegalArgumentException before any path segment exists;
            // farmId "f1" and budgetId "b1" give the path /2023-10-12/farms/f1/budgets/b1.
            val farmId = requireNotNull(input.farmId) { "farmId is bound to the URI and must not be null" }
            val budgetId = requireNotNull(input.budgetId) { "budgetId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2023-10-12"))
                add(PercentEncoding.Path.encode("farms"))
                add(PercentEncoding.SmithyLabel.encode(farmId))
                add(PercentEncoding.Path.encode("budgets"))
                add(PercentEncoding.SmithyLabel.encode(budgetId))
            }
        }
        return builder
    }
}
