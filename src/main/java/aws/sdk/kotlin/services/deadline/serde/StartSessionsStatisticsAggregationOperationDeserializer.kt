/*
 * Turns the HTTP response of the StartSessionsStatisticsAggregation operation into its response
 * model. Responses whose status is not a success status are first sent to the operation's error
 * handler.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.StartSessionsStatisticsAggregationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartSessionsStatisticsAggregationOperationDeserializer : HttpDeserializer.NonStreaming<StartSessionsStatisticsAggregationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartSessionsStatisticsAggregationResponse {
        // The status is checked before the builder is made, so the error handler gets the raw
        // payload bytes before any success-body parsing.
        if (!call.response.status.isSuccess()) throwStartSessionsStatisticsAggregationError(context, call, payload)
        val builder = StartSessionsStatisticsAggregationResponse.Builder()
        // A null payload skips body parsing, leaving the response with no body fields set.
        if (payload != null) {
            deserializeStartSessionsStatisticsAggregationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
