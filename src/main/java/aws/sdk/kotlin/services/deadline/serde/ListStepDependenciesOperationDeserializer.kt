/*
 * Routes a ListStepDependencies response: a non-success status goes to its error function, which
 * throws, and a success is parsed into a builder that is then built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ListStepDependenciesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Holds no fields, so one instance can serve any number of calls.
 */
internal class ListStepDependenciesOperationDeserializer : HttpDeserializer.NonStreaming<ListStepDependenciesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStepDependenciesResponse {
        if (!call.response.status.isSuccess()) throwListStepDependenciesError(context, call, payload)
        val builder = ListStepDependenciesResponse.Builder()
        // A null payload leaves all fields unset.
        if (payload != null) {
            deserializeListStepDependenciesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
