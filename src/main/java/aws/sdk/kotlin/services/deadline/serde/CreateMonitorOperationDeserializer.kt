/*
 * Reads a CreateMonitor HTTP response. Any non-success status is turned into a thrown exception
 * before a builder exists. Otherwise the optional body is parsed into the builder, which then
 * passes through correctErrors before build.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CreateMonitorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateMonitorOperationDeserializer : HttpDeserializer.NonStreaming<CreateMonitorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateMonitorResponse {
        if (!call.response.status.isSuccess()) throwCreateMonitorError(context, call, payload)
        val builder = CreateMonitorResponse.Builder()
        // A null payload skips body parsing and leaves every builder field unset.
        payload?.also { deserializeCreateMonitorOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
