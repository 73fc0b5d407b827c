/*
 * Turns a GetMonitor HTTP response into a GetMonitorResponse, handing non-success statuses to
 * throwGetMonitorError and parsing the body otherwise.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.GetMonitorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetMonitorOperationDeserializer : HttpDeserializer.NonStreaming<GetMonitorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetMonitorResponse {
        if (!call.response.status.isSuccess()) throwGetMonitorError(context, call, payload)
        val builder = GetMonitorResponse.Builder()
        // A null payload skips body parsing and leaves the builder fields unset. correctErrors
        // then runs after parsing and before build.
        payload?.let { deserializeGetMonitorOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
