/*
 * Turns the HTTP response of a BatchGetWorker call into a BatchGetWorkerResponse. Non-success
 * statuses go to throwBatchGetWorkerError, and otherwise the body bytes, when present, fill a
 * builder that goes through correctErrors.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetWorkerResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchGetWorkerOperationDeserializer: HttpDeserializer.NonStreaming<BatchGetWorkerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchGetWorkerResponse {
        if (!call.response.status.isSuccess()) {
            throwBatchGetWorkerError(context, call, payload)
        }
        val builder = BatchGetWorkerResponse.Builder()

        // A null payload skips body parsing, so the response is built from an empty builder.
        if (payload != null) {
            deserializeBatchGetWorkerOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
