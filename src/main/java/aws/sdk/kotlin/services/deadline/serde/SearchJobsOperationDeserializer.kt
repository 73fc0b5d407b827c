/*
 * Turns a SearchJobs HTTP response into a SearchJobsResponse. A non-success status goes to
 * throwSearchJobsError, which never returns; otherwise any JSON body fills a builder.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.SearchJobsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class SearchJobsOperationDeserializer : HttpDeserializer.NonStreaming<SearchJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SearchJobsResponse {
        if (!call.response.status.isSuccess()) throwSearchJobsError(context, call, payload)

        val builder = SearchJobsResponse.Builder()
        // A null payload skips body parsing, so the builder fields keep their defaults.
        if (payload != null) {
            deserializeSearchJobsOperationBody(builder, payload)
        }
        // correctErrors runs on every successful path, including an empty body, before build.
        builder.correctErrors()
        return builder.build()
    }
}
