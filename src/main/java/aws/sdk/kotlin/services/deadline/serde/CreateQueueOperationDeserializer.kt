/*
 * Converts a CreateQueue HTTP call into a CreateQueueResponse: failed statuses go to
 * throwCreateQueueError, and successful ones have their JSON body read into a builder that is then
 * built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CreateQueueResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateQueueOperationDeserializer : HttpDeserializer.NonStreaming<CreateQueueResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateQueueResponse {
        // throwCreateQueueError returns Nothing, so a non-success status never reaches the
        // builder.
        if (!call.response.status.isSuccess()) {
            throwCreateQueueError(context, call, payload)
        }

        val builder = CreateQueueResponse.Builder()

        // With a null payload no field is set.
        payload?.let { deserializeCreateQueueOperationBody(builder, it) }

        builder.correctErrors()

        return builder.build()
    }
}
