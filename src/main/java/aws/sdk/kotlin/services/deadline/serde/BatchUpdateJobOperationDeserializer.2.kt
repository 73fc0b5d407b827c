package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchUpdateJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchUpdateJobOperationDeserializer : HttpDeserializer.NonStreaming<BatchUpdateJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchUpdateJobResponse {
        if (!call.response.status.isSuccess()) throwBatchUpdateJobError(context, call, payload)
        val builder = BatchUpdateJobResponse.Builder()
        if (payload != null) {
            deserializeBatchUpdateJobOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
