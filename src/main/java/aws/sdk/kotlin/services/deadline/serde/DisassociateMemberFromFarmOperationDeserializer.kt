/*
 * Turns the finished HTTP call for DisassociateMemberFromFarm into its response object. A
 * non-success status goes to the operation's error function, and a success yields a response built
 * from an empty builder.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DisassociateMemberFromFarmResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The response has no members; success builds an empty DisassociateMemberFromFarmResponse.
 */
internal class DisassociateMemberFromFarmOperationDeserializer : HttpDeserializer.NonStreaming<DisassociateMemberFromFarmResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisassociateMemberFromFarmResponse {
        // The payload reaches throwDisassociateMemberFromFarmError unread, so that function sees
        // the whole error body.
        if (!call.response.status.isSuccess()) throwDisassociateMemberFromFarmError(context, call, payload)

        val builder = DisassociateMemberFromFarmResponse.Builder()
        // No member is read from the payload on success; the builder only goes through
        // correctErrors and build.
        builder.correctErrors()
        return builder.build()
    }
}
