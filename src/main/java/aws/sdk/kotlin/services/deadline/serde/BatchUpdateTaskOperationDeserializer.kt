/*
 * Turns an HTTP reply to BatchUpdateTask into a BatchUpdateTaskResponse, sending any non-success
 * status to throwBatchUpdateTaskError and parsing the body only on success.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchUpdateTaskResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchUpdateTaskOperationDeserializer() : HttpDeserializer.NonStreaming<BatchUpdateTaskResponse> {

    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): BatchUpdateTaskResponse {
        if (!call.response.status.isSuccess()) {
            throwBatchUpdateTaskError(context, call, payload)
        }

        val builder = BatchUpdateTaskResponse.Builder()

        // A null payload leaves the builder without body fields, but it is still built and
        // returned.
        payload?.let { deserializeBatchUpdateTaskOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}
