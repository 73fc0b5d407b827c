/*
 * Chooses how to read a ListSessions response: a failed status goes to the error function, which
 * throws, and a success goes to the body parser followed by build().
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListSessionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Holds no fields, so one instance can serve any number of calls.
 */
internal class ListSessionsOperationDeserializer : HttpDeserializer.NonStreaming<ListSessionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSessionsResponse {
        if (!call.response.status.isSuccess()) throwListSessionsError(context, call, payload)
        val builder = ListSessionsResponse.Builder()
        // A missing body yields a response with unset fields rather than an error.
        if (payload != null) {
            deserializeListSessionsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
