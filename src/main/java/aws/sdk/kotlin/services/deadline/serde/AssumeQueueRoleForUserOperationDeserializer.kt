/*
 * Maps an AssumeQueueRoleForUser HTTP call to its response, throwing for a non-success status and
 * otherwise building the result from the body.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.AssumeQueueRoleForUserResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AssumeQueueRoleForUserOperationDeserializer : HttpDeserializer.NonStreaming<AssumeQueueRoleForUserResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssumeQueueRoleForUserResponse {
        // The error function always throws, so only success statuses reach the builder.
        if (!call.response.status.isSuccess()) throwAssumeQueueRoleForUserError(context, call, payload)
        
        val builder = AssumeQueueRoleForUserResponse.Builder()
        // With no payload, the response is built from an empty builder.
        if (payload != null) deserializeAssumeQueueRoleForUserOperationBody(builder, payload)
        return builder.apply { correctErrors() }.build()
    }
}
