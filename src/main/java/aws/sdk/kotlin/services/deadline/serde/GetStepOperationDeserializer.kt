/*
 * Turns a GetStep HTTP response into a GetStepResponse. A non-success status goes to
 * throwGetStepError, which never returns. Otherwise the body, when present, fills a builder that
 * is then corrected and built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.GetStepResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetStepOperationDeserializer : HttpDeserializer.NonStreaming<GetStepResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetStepResponse {
        if (!call.response.status.isSuccess()) throwGetStepError(context, call, payload)
        val builder = GetStepResponse.Builder()
        // With a null payload no field is read, so the result comes only from correctErrors and
        // build.
        if (payload != null) {
            deserializeGetStepOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
