/*
 * Turns the HTTP reply of a batch session call into a BatchGetSessionResponse. A non-success
 * status goes to throwBatchGetSessionError first; otherwise any body bytes are parsed into a
 * builder. A missing body leaves the builder empty before correctErrors and build run.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetSessionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchGetSessionOperationDeserializer : HttpDeserializer.NonStreaming<BatchGetSessionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchGetSessionResponse {
        if (!call.response.status.isSuccess()) throwBatchGetSessionError(context, call, payload)
        val builder = BatchGetSessionResponse.Builder()
        if (payload != null) {
            deserializeBatchGetSessionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
