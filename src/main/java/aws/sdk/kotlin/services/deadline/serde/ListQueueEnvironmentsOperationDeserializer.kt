/*
 * Converts the HTTP response of a ListQueueEnvironments call into a ListQueueEnvironmentsResponse.
 * A failed status goes to throwListQueueEnvironmentsError, which never returns. A successful
 * status has any body read into a builder, and a response is still built when there is no body.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListQueueEnvironmentsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for ListQueueEnvironments
 */
public class ListQueueEnvironmentsOperationDeserializer : HttpDeserializer.NonStreaming<ListQueueEnvironmentsResponse> {
    public override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): ListQueueEnvironmentsResponse {
        if (!call.response.status.isSuccess()) {
            // Control never comes back from this call, so the builder below is made only for
            // successful statuses.
            throwListQueueEnvironmentsError(context, call, payload)
        }
        val builder = ListQueueEnvironmentsResponse.Builder()
        // With a null payload no parsing happens, but correctErrors and build still run on the
        // empty builder.
        payload?.also { deserializeListQueueEnvironmentsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
