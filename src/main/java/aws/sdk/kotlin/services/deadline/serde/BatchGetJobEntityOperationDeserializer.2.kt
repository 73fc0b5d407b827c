package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetJobEntityResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchGetJobEntityOperationDeserializer : HttpDeserializer.NonStreaming<BatchGetJobEntityResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchGetJobEntityResponse {
        if (!call.response.status.isSuccess()) throwBatchGetJobEntityError(context, call, payload)
        val builder = BatchGetJobEntityResponse.Builder()
        if (payload != null) {
            deserializeBatchGetJobEntityOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
