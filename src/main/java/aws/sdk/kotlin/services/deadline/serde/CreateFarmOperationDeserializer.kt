/*
 * Turns the HTTP response of a CreateFarm call into a CreateFarmResponse. A non-success status is
 * passed to throwCreateFarmError. Otherwise the body, when present, is parsed into a builder,
 * which is then adjusted and built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CreateFarmResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateFarmOperationDeserializer : HttpDeserializer.NonStreaming<CreateFarmResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateFarmResponse {
        // The status is checked before any body parsing, so an error response is never read as a
        // successful one.
        if (!call.response.status.isSuccess()) throwCreateFarmError(context, call, payload)

        val builder = CreateFarmResponse.Builder()

        // A null payload skips parsing, so the builder keeps its defaults.
        if (payload != null) {
            deserializeCreateFarmOperationBody(builder, payload)
        }

        // correctErrors runs after parsing and before build.
        builder.correctErrors()
        return builder.build()
    }
}
