/*
 * Maps an update-queue-limit-association HTTP response to its response model. Non-success statuses
 * go to the error thrower first. A success response has no fields read from the payload, so the
 * builder is only corrected and built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.smithy.kotlin.runtime.http.isSuccess

class UpdateQueueLimitAssociationOperationDeserializer : aws.smithy.kotlin.runtime.http.operation.HttpDeserializer.NonStreaming<aws.sdk.kotlin.services.deadline.model.UpdateQueueLimitAssociationResponse> {
    override fun deserialize(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, call: aws.smithy.kotlin.runtime.http.HttpCall, payload: ByteArray?): aws.sdk.kotlin.services.deadline.model.UpdateQueueLimitAssociationResponse {
        if (!call.response.status.isSuccess()) {
            // The thrower returns Nothing, so a failed response never reaches the builder below.
            throwUpdateQueueLimitAssociationError(context, call, payload)
        }

        val builder = aws.sdk.kotlin.services.deadline.model.UpdateQueueLimitAssociationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
