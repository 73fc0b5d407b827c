/*
 * Reads a DeleteQueue response. A non-success status goes to throwDeleteQueueError, which never
 * returns. Otherwise a DeleteQueueResponse is built from a fresh builder after correctErrors, and
 * no header or body field is read.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeleteQueueResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteQueueOperationDeserializer : HttpDeserializer.NonStreaming<DeleteQueueResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteQueueResponse {
        if (!call.response.status.isSuccess()) throwDeleteQueueError(context, call, payload)

        val builder = DeleteQueueResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
