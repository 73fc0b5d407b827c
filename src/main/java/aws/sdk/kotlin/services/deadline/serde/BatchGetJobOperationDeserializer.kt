/*
 * Turns an HTTP response for BatchGetJob into a BatchGetJobResponse: a non-success status goes to
 * throwBatchGetJobError, which never returns, and otherwise any body present is parsed into a
 * builder.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for BatchGetJob operation.
 */
internal class BatchGetJobOperationDeserializer: HttpDeserializer.NonStreaming<BatchGetJobResponse>  {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchGetJobResponse {
        if (!call.response.status.isSuccess()) {
            throwBatchGetJobError(context, call, payload)
        }
        val builder = BatchGetJobResponse.Builder()
        // A null payload leaves the builder empty, so errors and jobs stay unset when
        // correctErrors and build run.
        if (payload != null) {
            deserializeBatchGetJobOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
