/*
 * Turns a TagResource HTTP response into a TagResourceResponse and hands non-success statuses to
 * throwTagResourceError.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.TagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The response has no members; success builds an empty TagResourceResponse.
 */
internal class TagResourceOperationDeserializer : HttpDeserializer.NonStreaming<TagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagResourceResponse {
        // throwTagResourceError returns Nothing, so the lines below run only for a success status.
        // The payload is not read on that path.
        if (!call.response.status.isSuccess()) throwTagResourceError(context, call, payload)

        val builder = TagResourceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
