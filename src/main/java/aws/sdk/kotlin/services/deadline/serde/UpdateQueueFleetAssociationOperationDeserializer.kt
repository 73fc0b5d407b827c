/*
 * Turns a completed update-queue-fleet-association call into its response. A non-success status
 * goes to throwUpdateQueueFleetAssociationError, which always throws; otherwise an empty response
 * is built without reading the payload.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.UpdateQueueFleetAssociationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateQueueFleetAssociationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateQueueFleetAssociationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateQueueFleetAssociationResponse {

        if (!call.response.status.isSuccess()) {
            throwUpdateQueueFleetAssociationError(context, call, payload)
        }

        val builder = UpdateQueueFleetAssociationResponse.Builder()
        // Reached only on success, because the error path returns Nothing.
        builder.correctErrors()
        return builder.build()
    }
}
