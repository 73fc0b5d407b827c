/*
 * Turns the HTTP response for a queue's storage-profile lookup into a response object. A
 * non-success status is handed to throwGetStorageProfileForQueueError, which always throws. On
 * success the JSON body fills a builder, and correctErrors is called on it before build.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.GetStorageProfileForQueueResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetStorageProfileForQueueOperationDeserializer : HttpDeserializer.NonStreaming<GetStorageProfileForQueueResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetStorageProfileForQueueResponse {
        if (!call.response.status.isSuccess()) {
            throwGetStorageProfileForQueueError(context, call, payload)
        }

        val builder = GetStorageProfileForQueueResponse.Builder()

        // With a null payload no body fields are read, and the builder still goes through
        // correctErrors and build.
        payload?.let {
            deserializeGetStorageProfileForQueueOperationBody(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}
