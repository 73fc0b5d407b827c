/*
 * Turns the finished HTTP call for DeleteQueueLimitAssociation into its response object. A status
 * outside the success range goes to the operation's error function, and a success builds a
 * response without reading the payload.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeleteQueueLimitAssociationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The response has no members; success builds an empty DeleteQueueLimitAssociationResponse.
 */
internal class DeleteQueueLimitAssociationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteQueueLimitAssociationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteQueueLimitAssociationResponse {
        // The call and the raw payload go together to throwDeleteQueueLimitAssociationError, so
        // the error body can still be read there.
        if (!call.response.status.isSuccess()) throwDeleteQueueLimitAssociationError(context, call, payload)

        val builder = DeleteQueueLimitAssociationResponse.Builder()
        // Nothing is set on the builder, so correctErrors and build act on an empty builder.
        builder.correctErrors()
        return builder.build()
    }
}
