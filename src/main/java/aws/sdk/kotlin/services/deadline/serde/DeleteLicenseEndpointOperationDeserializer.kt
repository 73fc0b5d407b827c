/*
 * Reads the HTTP result of a DeleteLicenseEndpoint call: a non-success status is passed to
 * throwDeleteLicenseEndpointError, which always throws, and a success returns an empty
 * DeleteLicenseEndpointResponse without reading the payload.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeleteLicenseEndpointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteLicenseEndpointOperationDeserializer : HttpDeserializer.NonStreaming<DeleteLicenseEndpointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteLicenseEndpointResponse {
        if (!call.response.status.isSuccess()) throwDeleteLicenseEndpointError(context, call, payload)

        val builder = DeleteLicenseEndpointResponse.Builder()
        // Called on the builder before build even though no member was set from the response.
        builder.correctErrors()
        return builder.build()
    }
}
