/*
 * Turns a SearchSteps HTTP reply into a SearchStepsResponse, or throws for a failed status.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.SearchStepsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class SearchStepsOperationDeserializer : HttpDeserializer.NonStreaming<SearchStepsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SearchStepsResponse {
        // throwSearchStepsError returns Nothing, so a failed status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwSearchStepsError(context, call, payload)
        val builder = SearchStepsResponse.Builder()
        if (payload != null) deserializeSearchStepsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
