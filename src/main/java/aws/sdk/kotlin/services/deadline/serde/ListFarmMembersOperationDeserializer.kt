/*
 * Reads a ListFarmMembers HTTP response. A failed status is passed to throwListFarmMembersError,
 * which always throws. A successful one has its body, if present, parsed into a fresh builder by
 * deserializeListFarmMembersOperationBody before correctErrors and build.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListFarmMembersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a ListFarmMembers HTTP response into a response object, or throws for a non-success status.
 */
internal class ListFarmMembersOperationDeserializer : HttpDeserializer.NonStreaming<ListFarmMembersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFarmMembersResponse {
        // The error helper's return type is Nothing, so the rest of this method runs only for a
        // successful status.
        if (!call.response.status.isSuccess()) throwListFarmMembersError(context, call, payload)
        val builder = ListFarmMembersResponse.Builder()
        // A null payload skips parsing, and the response is built from an untouched builder.
        if (payload != null) {
            deserializeListFarmMembersOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
