/*
 * Converts a ListJobMembers HTTP response into a ListJobMembersResponse. A non-success status is
 * passed to throwListJobMembersError, which never returns. Otherwise the JSON body, when present,
 * fills a builder that goes through correctErrors() and build(). A null payload still yields a
 * response, built from an untouched builder.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListJobMembersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListJobMembersOperationDeserializer : HttpDeserializer.NonStreaming<ListJobMembersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListJobMembersResponse {
        if (!call.response.status.isSuccess()) throwListJobMembersError(context, call, payload)
        val builder = ListJobMembersResponse.Builder()
        if (payload != null) {
            deserializeListJobMembersOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
