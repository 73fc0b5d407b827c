/*
 * Converts an AssumeFleetRoleForWorker HTTP call into its response model: the status check comes
 * first, then the body, if any, is parsed into a builder that is corrected and built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.AssumeFleetRoleForWorkerResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns an AssumeFleetRoleForWorker response into the fleet role's credentials, or throws for a
 * non-success status.
 */
internal class AssumeFleetRoleForWorkerOperationDeserializer : HttpDeserializer.NonStreaming<AssumeFleetRoleForWorkerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssumeFleetRoleForWorkerResponse {
        if (!call.response.status.isSuccess()) throwAssumeFleetRoleForWorkerError(context, call, payload)

        val builder = AssumeFleetRoleForWorkerResponse.Builder()
        // With no payload, body parsing is skipped and the response is built from an untouched
        // builder.
        if (payload != null) {
            deserializeAssumeFleetRoleForWorkerOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
