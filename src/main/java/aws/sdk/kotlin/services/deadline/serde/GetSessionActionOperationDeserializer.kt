/*
 * Turns the HTTP response for a session-action lookup into a GetSessionActionResponse. A
 * non-success status goes to throwGetSessionActionError, which always throws; otherwise a builder
 * is filled from the JSON body when there is one, then corrected and built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.GetSessionActionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetSessionActionOperationDeserializer : HttpDeserializer.NonStreaming<GetSessionActionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSessionActionResponse {
        if (!call.response.status.isSuccess()) throwGetSessionActionError(context, call, payload)

        val builder = GetSessionActionResponse.Builder()

        if (payload != null) {
            deserializeGetSessionActionOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
