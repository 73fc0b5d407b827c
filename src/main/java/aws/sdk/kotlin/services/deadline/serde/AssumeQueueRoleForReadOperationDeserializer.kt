/*
 * Maps an AssumeQueueRoleForRead HTTP call to its response, throwing for a non-success status and
 * otherwise building the result from the JSON body.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.AssumeQueueRoleForReadResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AssumeQueueRoleForReadOperationDeserializer : HttpDeserializer.NonStreaming<AssumeQueueRoleForReadResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssumeQueueRoleForReadResponse {
        // The error function never returns, so the code below runs only for success statuses.
        if (!call.response.status.isSuccess()) throwAssumeQueueRoleForReadError(context, call, payload)
        
        val builder = AssumeQueueRoleForReadResponse.Builder()
        // A null payload leaves the builder unfilled instead of failing.
        if (payload != null) deserializeAssumeQueueRoleForReadOperationBody(builder, payload)
        return builder.apply { correctErrors() }.build()
    }
}
