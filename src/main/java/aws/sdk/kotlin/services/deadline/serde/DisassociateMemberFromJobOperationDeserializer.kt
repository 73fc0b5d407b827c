/*
 * Reads the disassociate-member-from-job response. A non-success status goes to the error helper.
 * A success returns a response built without touching the payload.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DisassociateMemberFromJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public  class DisassociateMemberFromJobOperationDeserializer : HttpDeserializer.NonStreaming<DisassociateMemberFromJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisassociateMemberFromJobResponse {
        // Control does not come back from the helper, so a failed status never reaches the
        // builder.
        if (!call.response.status.isSuccess()) { throwDisassociateMemberFromJobError(context, call, payload) }
        val builder = DisassociateMemberFromJobResponse.Builder()

        // The builder gets no payload fields before correctErrors and build.
        builder.correctErrors()
        return builder.build()
    }
}
