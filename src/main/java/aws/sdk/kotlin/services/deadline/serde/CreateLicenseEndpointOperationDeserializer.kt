/*
 * Turns the HTTP response of the license endpoint creation call into a
 * CreateLicenseEndpointResponse. A non-success status goes to the error handler. Otherwise any
 * body fills a builder, which is corrected and then built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CreateLicenseEndpointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateLicenseEndpointOperationDeserializer : HttpDeserializer.NonStreaming<CreateLicenseEndpointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLicenseEndpointResponse {
        // Error statuses go to throwCreateLicenseEndpointError before any builder exists.
        if (!call.response.status.isSuccess()) throwCreateLicenseEndpointError(context, call, payload)

        val builder = CreateLicenseEndpointResponse.Builder()
        if (payload != null) {
            deserializeCreateLicenseEndpointOperationBody(builder, payload)
        }
        // correctErrors runs whether or not a body was read, so a null payload still passes
        // through it before build.
        builder.correctErrors()
        return builder.build()
    }
}
