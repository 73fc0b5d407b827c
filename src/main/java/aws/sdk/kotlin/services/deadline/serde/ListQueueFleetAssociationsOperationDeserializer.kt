/*
 * Converts a ListQueueFleetAssociations HTTP call into its response: non-success statuses go to
 * the error helper, which always throws, and successful ones have their JSON body parsed into a
 * builder.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListQueueFleetAssociationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListQueueFleetAssociationsOperationDeserializer : HttpDeserializer.NonStreaming<ListQueueFleetAssociationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListQueueFleetAssociationsResponse {
        if (!call.response.status.isSuccess()) { throwListQueueFleetAssociationsError(context, call, payload) }
        val builder = ListQueueFleetAssociationsResponse.Builder()
        // A null payload skips body parsing, leaving the builder's fields unset when correctErrors
        // and build run.
        payload?.let { deserializeListQueueFleetAssociationsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
