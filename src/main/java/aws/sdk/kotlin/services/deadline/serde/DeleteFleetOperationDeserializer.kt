/*
 * Reads the HTTP result of a DeleteFleet call: statuses outside the success range go to
 * throwDeleteFleetError, which returns Nothing and so always throws, and a success gives an empty
 * DeleteFleetResponse with the payload unused.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeleteFleetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteFleetOperationDeserializer : HttpDeserializer.NonStreaming<DeleteFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteFleetResponse {
        if (!call.response.status.isSuccess()) throwDeleteFleetError(context, call, payload)

        val builder = DeleteFleetResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
