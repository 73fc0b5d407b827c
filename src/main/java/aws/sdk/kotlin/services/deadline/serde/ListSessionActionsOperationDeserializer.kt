/*
 * Turns a ListSessionActions HTTP reply into a response object. A non-success status goes to
 * throwListSessionActionsError, which returns Nothing, so only successful replies reach body
 * parsing. A null payload leaves the builder untouched, and correctErrors runs before build either
 * way.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListSessionActionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListSessionActionsOperationDeserializer : HttpDeserializer.NonStreaming<ListSessionActionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSessionActionsResponse {
        if (!call.response.status.isSuccess()) {
            throwListSessionActionsError(context, call, payload)
        }

        val builder = ListSessionActionsResponse.Builder()
        if (payload != null) deserializeListSessionActionsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
