/*
 * Reads the HTTP result of a DeleteFarm call: a non-success status goes to throwDeleteFarmError,
 * and a success yields an empty DeleteFarmResponse without reading the payload.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeleteFarmResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteFarmOperationDeserializer : HttpDeserializer.NonStreaming<DeleteFarmResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteFarmResponse {
        // throwDeleteFarmError returns Nothing, so error statuses never reach the builder below.
        if (!call.response.status.isSuccess()) throwDeleteFarmError(context, call, payload)

        val builder = DeleteFarmResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
