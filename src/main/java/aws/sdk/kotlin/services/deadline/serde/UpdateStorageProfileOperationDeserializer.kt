/*
 * Turns the HTTP response of the storage profile update into a response object. Non-success
 * statuses go to throwUpdateStorageProfileError, which always throws, while a success yields a
 * freshly built response.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.UpdateStorageProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateStorageProfileOperationDeserializer : HttpDeserializer.NonStreaming<UpdateStorageProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateStorageProfileResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateStorageProfileError(context, call, payload)
        }

        // The payload of a successful response is never read, so no response field is filled from
        // it.
        val builder = UpdateStorageProfileResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
