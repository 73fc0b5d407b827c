/*
 * Turns a CreateLimit HTTP response into a CreateLimitResponse and routes any non-success status
 * to throwCreateLimitError, which throws instead of returning.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CreateLimitResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateLimitOperationDeserializer : HttpDeserializer.NonStreaming<CreateLimitResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLimitResponse {
        if (!call.response.status.isSuccess()) throwCreateLimitError(context, call, payload)

        val builder = CreateLimitResponse.Builder()
        // With no payload, the builder reaches correctErrors and build with no body fields set.
        if (payload != null) {
            deserializeCreateLimitOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
