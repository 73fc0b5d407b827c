/*
 * Turns the HTTP response for a direct storage-profile lookup into a GetStorageProfileResponse. A
 * non-success status is passed to throwGetStorageProfileError before any builder is made. A
 * success body fills the builder through deserializeGetStorageProfileOperationBody.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.GetStorageProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetStorageProfileOperationDeserializer : HttpDeserializer.NonStreaming<GetStorageProfileResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetStorageProfileResponse {
        if (!call.response.status.isSuccess()) {
            throwGetStorageProfileError(context, call, payload)
        }

        val builder = GetStorageProfileResponse.Builder()

        // With a null payload no fields are read from the body, yet correctErrors and build still
        // run.
        payload?.let {
            deserializeGetStorageProfileOperationBody(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}
