package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetTaskResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchGetTaskOperationDeserializer : HttpDeserializer.NonStreaming<BatchGetTaskResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchGetTaskResponse {
        if (!call.response.status.isSuccess()) throwBatchGetTaskError(context, call, payload)
        val builder = BatchGetTaskResponse.Builder()
        if (payload != null) {
            deserializeBatchGetTaskOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
