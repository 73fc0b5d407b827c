/*
 * Converts a ListLicenseEndpoints HTTP call into a response: a non-success status goes to
 * throwListLicenseEndpointsError, which never returns, and otherwise the body fills a fresh
 * builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListLicenseEndpointsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListLicenseEndpointsOperationDeserializer : HttpDeserializer.NonStreaming<ListLicenseEndpointsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLicenseEndpointsResponse {
        if (!call.response.status.isSuccess()) throwListLicenseEndpointsError(context, call, payload)
        val builder = ListLicenseEndpointsResponse.Builder()

        // With a null payload, parsing is skipped and the builder's fields stay unset.
        if (payload != null) {
            deserializeListLicenseEndpointsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
