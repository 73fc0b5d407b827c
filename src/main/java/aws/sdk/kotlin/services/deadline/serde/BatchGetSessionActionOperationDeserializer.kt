/*
 * Turns the HTTP reply of a batch session-action call into a BatchGetSessionActionResponse. A
 * non-success status is handed to throwBatchGetSessionActionError before any body parsing;
 * otherwise the body bytes fill a builder, which is then built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetSessionActionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchGetSessionActionOperationDeserializer : HttpDeserializer.NonStreaming<BatchGetSessionActionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchGetSessionActionResponse {
        if (!call.response.status.isSuccess()) throwBatchGetSessionActionError(context, call, payload)
        val builder = BatchGetSessionActionResponse.Builder()
        // With no payload, the response is built from an empty builder.
        if (payload != null) {
            deserializeBatchGetSessionActionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
