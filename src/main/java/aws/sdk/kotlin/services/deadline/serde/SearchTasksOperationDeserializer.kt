/*
 * Turns a SearchTasks HTTP response into a SearchTasksResponse, sending any non-success status to
 * the error path before the body is read.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.SearchTasksResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class SearchTasksOperationDeserializer : HttpDeserializer.NonStreaming<SearchTasksResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SearchTasksResponse {
        // throwSearchTasksError returns Nothing, so a failed call never reaches the builder.
        if (!call.response.status.isSuccess()) throwSearchTasksError(context, call, payload)

        val builder = SearchTasksResponse.Builder()
        // A null payload leaves every field at its default, and correctErrors still runs before
        // build.
        if (payload != null) deserializeSearchTasksOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
