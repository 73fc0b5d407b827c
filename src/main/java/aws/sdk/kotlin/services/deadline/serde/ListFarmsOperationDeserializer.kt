/*
 * Reads a ListFarms HTTP response. Non-success statuses go to throwListFarmsError. Success bodies,
 * when present, are parsed by deserializeListFarmsOperationBody into a new builder, which
 * correctErrors and build then finish.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListFarmsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a ListFarms HTTP response into a response object, or throws for a non-success status.
 */
internal class ListFarmsOperationDeserializer : HttpDeserializer.NonStreaming<ListFarmsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFarmsResponse {
        // Since throwListFarmsError returns Nothing, the builder below is only reached for a
        // successful status.
        if (!call.response.status.isSuccess()) throwListFarmsError(context, call, payload)
        val builder = ListFarmsResponse.Builder()
        // Without a payload the builder is left as created but is still corrected and built.
        if (payload != null) {
            deserializeListFarmsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
