/*
 * Turns an HTTP call into a ListAvailableMeteredProductsResponse, passing a non-success status to
 * the error handler before any body is read.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListAvailableMeteredProductsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListAvailableMeteredProductsOperationDeserializer : HttpDeserializer.NonStreaming<ListAvailableMeteredProductsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAvailableMeteredProductsResponse {
        if (!call.response.status.isSuccess()) {
            throwListAvailableMeteredProductsError(context, call, payload)
        }

        val builder = ListAvailableMeteredProductsResponse.Builder()
        // With no payload the body is not parsed, so the response is built from an empty builder.
        if (payload != null) {
            deserializeListAvailableMeteredProductsOperationBody(builder, payload)
        }

        return builder.correctErrors().build()
    }
}
