/*
 * Turns a ListVolumes HTTP reply into a ListVolumesResponse. Non-success statuses go to
 * throwListVolumesError, which never returns. Any success body is parsed into a builder that is
 * then finalized.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListVolumesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListVolumesOperationDeserializer : HttpDeserializer.NonStreaming<ListVolumesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListVolumesResponse {
        if (!call.response.status.isSuccess()) throwListVolumesError(context, call, payload)

        val builder = ListVolumesResponse.Builder()
        // A missing payload gives an unpopulated builder, not an error.
        if (payload != null) {
            deserializeListVolumesOperationBody(builder, payload)
        }
        // correctErrors runs after parsing and before build.
        builder.correctErrors()
        return builder.build()
    }
}
