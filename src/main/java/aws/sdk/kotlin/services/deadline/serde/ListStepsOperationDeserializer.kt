/*
 * Converts a ListSteps HTTP call into a ListStepsResponse, throwing through throwListStepsError
 * when the status is not a success.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListStepsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListStepsOperationDeserializer : HttpDeserializer.NonStreaming<ListStepsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStepsResponse {
        if (!call.response.status.isSuccess()) {
            // throwListStepsError returns Nothing, so the builder below is reached only on a
            // success status.
            throwListStepsError(context, call, payload)
        }
        val builder = ListStepsResponse.Builder()
        // With a null payload no field is read, yet correctErrors and build still run.
        if (payload != null) {
            deserializeListStepsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
