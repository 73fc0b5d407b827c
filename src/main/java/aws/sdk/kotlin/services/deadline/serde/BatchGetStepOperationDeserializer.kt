/*
 * Turns a BatchGetStep HTTP response into a BatchGetStepResponse, handing any non-success status
 * to throwBatchGetStepError and otherwise filling a builder from the JSON body.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetStepResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchGetStepOperationDeserializer : HttpDeserializer.NonStreaming<BatchGetStepResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchGetStepResponse {
        if (!call.response.status.isSuccess()) throwBatchGetStepError(context, call, payload)
        val builder = BatchGetStepResponse.Builder()
        // A null payload leaves the builder empty, so the response is still built rather than
        // failing here.
        if (payload != null) {
            deserializeBatchGetStepOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
