/*
 * Maps an update-queue HTTP response to its response model. A non-success status is sent to
 * throwUpdateQueueError. On success nothing is read from the payload; the builder is only
 * corrected and built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.smithy.kotlin.runtime.http.isSuccess

class UpdateQueueOperationDeserializer : aws.smithy.kotlin.runtime.http.operation.HttpDeserializer.NonStreaming<aws.sdk.kotlin.services.deadline.model.UpdateQueueResponse> {
    override fun deserialize(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, call: aws.smithy.kotlin.runtime.http.HttpCall, payload: ByteArray?): aws.sdk.kotlin.services.deadline.model.UpdateQueueResponse {
        if (!call.response.status.isSuccess()) {
            // Returns Nothing, so failed responses never reach the builder below.
            throwUpdateQueueError(context, call, payload)
        }

        val builder = aws.sdk.kotlin.services.deadline.model.UpdateQueueResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
