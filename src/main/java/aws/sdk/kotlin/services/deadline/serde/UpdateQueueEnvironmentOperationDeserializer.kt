/*
 * Turns a completed update-queue-environment HTTP call into its response. Any non-success status
 * is handed to throwUpdateQueueEnvironmentError, which always throws; otherwise an empty response
 * is built without reading the payload.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.UpdateQueueEnvironmentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateQueueEnvironmentOperationDeserializer : HttpDeserializer.NonStreaming<UpdateQueueEnvironmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateQueueEnvironmentResponse {

        if (!call.response.status.isSuccess()) {
            throwUpdateQueueEnvironmentError(context, call, payload)
        }

        val builder = UpdateQueueEnvironmentResponse.Builder()
        // Called on the fresh builder before build, so no payload field reaches the returned
        // response.
        builder.correctErrors()
        return builder.build()
    }
}
