/*
 * Turns a CreateJob HTTP response into a CreateJobResponse and hands any non-success status to
 * throwCreateJobError, which never returns.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CreateJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateJobOperationDeserializer : HttpDeserializer.NonStreaming<CreateJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateJobResponse {
        if (!call.response.status.isSuccess()) throwCreateJobError(context, call, payload)
        val builder = CreateJobResponse.Builder()
        // A null payload skips body parsing, so jobId stays unset through correctErrors and build.
        if (payload != null) {
            deserializeCreateJobOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
