/*
 * Converts a ListQueueLimitAssociations HTTP response into its response type. A failed status is
 * thrown through throwListQueueLimitAssociationsError. Otherwise the body, when non-null, is
 * parsed into a builder, and that builder is passed through correctErrors() and built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListQueueLimitAssociationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListQueueLimitAssociationsOperationDeserializer : HttpDeserializer.NonStreaming<ListQueueLimitAssociationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListQueueLimitAssociationsResponse {
        if (!call.response.status.isSuccess()) throwListQueueLimitAssociationsError(context, call, payload)

        val builder = ListQueueLimitAssociationsResponse.Builder()
        if (payload != null) {
            deserializeListQueueLimitAssociationsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
