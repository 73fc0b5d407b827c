/*
 * Turns the GetLimit HTTP response into a GetLimitResponse. Error statuses are handed to
 * throwGetLimitError, and a success body is read into a builder that is then built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.GetLimitResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetLimitOperationDeserializer : HttpDeserializer.NonStreaming<GetLimitResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLimitResponse {
        if (!call.response.status.isSuccess()) {
            throwGetLimitError(context, call, payload)
        }
        val builder = GetLimitResponse.Builder()
        // With a null payload the builder is built without parsing, but correctErrors still runs
        // first.
        if (payload != null) deserializeGetLimitOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
