/*
 * Converts a ListLimits HTTP response into a ListLimitsResponse. Failures are thrown through
 * throwListLimitsError. A successful body, if present, fills a builder that correctErrors()
 * adjusts before build(); a null payload skips parsing but still builds.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListLimitsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListLimitsOperationDeserializer : HttpDeserializer.NonStreaming<ListLimitsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLimitsResponse {
        if (!call.response.status.isSuccess()) throwListLimitsError(context, call, payload)

        val builder = ListLimitsResponse.Builder()
        if (payload != null) {
            deserializeListLimitsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
