/*
 * Converts a ListJobs HTTP response into a ListJobsResponse. Non-success statuses go to
 * throwListJobsError, which does not return. Otherwise any JSON body is parsed into a builder that
 * is passed through correctErrors() before it is built, so a missing body still yields a response.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListJobsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListJobsOperationDeserializer : HttpDeserializer.NonStreaming<ListJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListJobsResponse {
        if (!call.response.status.isSuccess()) throwListJobsError(context, call, payload)
        val builder = ListJobsResponse.Builder()
        if (payload != null) {
            deserializeListJobsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
