/*
 * Routes a ListStepConsumers response: a non-success status is handed to the error function, which
 * throws, and a success is parsed into a builder and built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListStepConsumersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Holds no fields, so one instance can serve any number of calls.
 */
internal class ListStepConsumersOperationDeserializer : HttpDeserializer.NonStreaming<ListStepConsumersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStepConsumersResponse {
        if (!call.response.status.isSuccess()) throwListStepConsumersError(context, call, payload)
        val builder = ListStepConsumersResponse.Builder()
        // A null payload leaves all fields unset instead of failing.
        if (payload != null) {
            deserializeListStepConsumersOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
