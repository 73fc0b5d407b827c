/*
 * Turns a ListTasks HTTP reply into a ListTasksResponse. Success bodies are parsed into a fresh
 * builder, which is then finalized and built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListTasksResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTasksOperationDeserializer : HttpDeserializer.NonStreaming<ListTasksResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTasksResponse {
        // Any non-2xx status goes to throwListTasksError, which returns Nothing, so the body
        // parser only ever sees success payloads.
        if (!call.response.status.isSuccess()) throwListTasksError(context, call, payload)

        val builder = ListTasksResponse.Builder()
        // A null payload is not an error: the builder stays unpopulated and still goes through
        // correctErrors and build.
        if (payload != null) {
            deserializeListTasksOperationBody(builder, payload)
        }
        // correctErrors runs after body parsing and before build, so it sees whatever fields the
        // body did or did not set.
        builder.correctErrors()
        return builder.build()
    }
}
