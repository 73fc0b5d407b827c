/*
 * Turns a ListSessionsForWorker HTTP reply into a response object. A non-success status is handed
 * to throwListSessionsForWorkerError before any body parsing happens.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListSessionsForWorkerResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListSessionsForWorkerOperationDeserializer : HttpDeserializer.NonStreaming<ListSessionsForWorkerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSessionsForWorkerResponse {
        if (!call.response.status.isSuccess()) {
            throwListSessionsForWorkerError(context, call, payload)
        }

        val builder = ListSessionsForWorkerResponse.Builder()
        // When the payload is null, nothing is read into the builder, and correctErrors still runs
        // before build.
        if (payload != null) deserializeListSessionsForWorkerOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
