/*
 * Reads a DeleteStorageProfile response. A non-success status is passed to
 * throwDeleteStorageProfileError, which always throws. On success, a DeleteStorageProfileResponse
 * is built from a new builder after correctErrors, and nothing is read from the headers or body.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeleteStorageProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteStorageProfileOperationDeserializer : HttpDeserializer.NonStreaming<DeleteStorageProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteStorageProfileResponse {
        if (!call.response.status.isSuccess()) throwDeleteStorageProfileError(context, call, payload)

        val builder = DeleteStorageProfileResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
