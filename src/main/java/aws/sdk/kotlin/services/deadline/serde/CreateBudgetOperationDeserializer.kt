/*
 * Turns a CreateBudget HTTP response into a CreateBudgetResponse, sending any non-success status
 * to throwCreateBudgetError, which never returns.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CreateBudgetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateBudgetOperationDeserializer : HttpDeserializer.NonStreaming<CreateBudgetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateBudgetResponse {
        // The status check comes first, so an error body is never parsed as a success response.
        if (!call.response.status.isSuccess()) throwCreateBudgetError(context, call, payload)

        val builder = CreateBudgetResponse.Builder()
        // Without a payload the builder stays empty and still goes through correctErrors and
        // build.
        if (payload != null) {
            deserializeCreateBudgetOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
