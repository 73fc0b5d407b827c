/*
 * Maps a CreateQueueLimitAssociation HTTP response to its response type. A non-success status goes
 * to throwCreateQueueLimitAssociationError, which always throws.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CreateQueueLimitAssociationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The response has no members; success builds an empty CreateQueueLimitAssociationResponse.
 */
internal class CreateQueueLimitAssociationOperationDeserializer : HttpDeserializer.NonStreaming<CreateQueueLimitAssociationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateQueueLimitAssociationResponse {
        // On success the payload is never read; only the error path passes it on.
        if (!call.response.status.isSuccess()) throwCreateQueueLimitAssociationError(context, call, payload)

        val builder = CreateQueueLimitAssociationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
