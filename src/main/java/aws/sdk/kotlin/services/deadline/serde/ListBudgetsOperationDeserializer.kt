/*
 * Reads a ListBudgets HTTP response. A non-success status is passed to throwListBudgetsError.
 * Otherwise deserializeListBudgetsOperationBody parses the body, if there is one, into a fresh
 * builder, which is then finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListBudgetsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a ListBudgets HTTP response into a response object, or throws for a non-success status.
 */
internal class ListBudgetsOperationDeserializer : HttpDeserializer.NonStreaming<ListBudgetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListBudgetsResponse {
        // throwListBudgetsError returns Nothing, so past this line the status is known to be
        // successful.
        if (!call.response.status.isSuccess()) throwListBudgetsError(context, call, payload)
        val builder = ListBudgetsResponse.Builder()
        // With no payload nothing is parsed, and the empty builder still goes through
        // correctErrors and build.
        if (payload != null) {
            deserializeListBudgetsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
