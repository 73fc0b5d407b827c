/*
 * Turns the HTTP response of a ListMonitors call into a ListMonitorsResponse. A non-success status
 * goes to throwListMonitorsError, which always throws. Otherwise any body is parsed into a
 * builder, which then has correctErrors applied and is built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListMonitorsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for ListMonitors
 */
public class ListMonitorsOperationDeserializer : HttpDeserializer.NonStreaming<ListMonitorsResponse> {
    public override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): ListMonitorsResponse {
        if (!call.response.status.isSuccess()) {
            // The callee returns Nothing, so nothing below this line runs for a failed status.
            throwListMonitorsError(context, call, payload)
        }
        val builder = ListMonitorsResponse.Builder()
        // A null payload skips parsing entirely, leaving the builder's fields unset.
        payload?.also { deserializeListMonitorsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
