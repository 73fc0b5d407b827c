/*
 * Reads the disassociate-member-from-fleet response. A non-success status is handed to the error
 * helper. A success yields a response built without reading the payload.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DisassociateMemberFromFleetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public  class DisassociateMemberFromFleetOperationDeserializer : HttpDeserializer.NonStreaming<DisassociateMemberFromFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisassociateMemberFromFleetResponse {
        // The helper returns Nothing, so no builder is created for a failed status.
        if (!call.response.status.isSuccess()) { throwDisassociateMemberFromFleetError(context, call, payload) }
        val builder = DisassociateMemberFromFleetResponse.Builder()

        // No field from the payload is copied into the builder before correctErrors and build.
        builder.correctErrors()
        return builder.build()
    }
}
