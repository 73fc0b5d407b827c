/*
 * Checks a GetSessionsStatisticsAggregation response's status, throws through
 * throwGetSessionsStatisticsAggregationError on failure, and otherwise fills, corrects and builds
 * the response from the JSON body when one is present.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.GetSessionsStatisticsAggregationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetSessionsStatisticsAggregationOperationDeserializer : HttpDeserializer.NonStreaming<GetSessionsStatisticsAggregationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSessionsStatisticsAggregationResponse {
        // The error function returns Nothing, so nothing below runs for a failure status.
        if (!call.response.status.isSuccess()) throwGetSessionsStatisticsAggregationError(context, call, payload)
        val builder = GetSessionsStatisticsAggregationResponse.Builder()
        // With no payload, the response is built from an empty builder.
        if (payload != null) {
            deserializeGetSessionsStatisticsAggregationOperationBody(builder, payload)
        }
        // This runs after the body has been applied and before build().
        builder.correctErrors()
        return builder.build()
    }
}
