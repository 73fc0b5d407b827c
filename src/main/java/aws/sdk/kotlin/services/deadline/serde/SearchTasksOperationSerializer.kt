/*
 * Builds the HTTP request for SearchTasks. It uses a POST to
 * /2023-10-12/farms/{farmId}/search/tasks, and the JSON body holds the other request members.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.SearchTasksRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class SearchTasksOperationSerializer : HttpSerializer.NonStreaming<SearchTasksRequest> {
    override fun serialize(context: ExecutionContext, input: SearchTasksRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // A null farmId stops serialization here with IllegalArgumentException, before the
            // path or body exist.
            require(input.farmId != null) { "farmId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2023-10-12"))
                add(PercentEncoding.Path.encode("farms"))
                // The farm id is encoded as a label, unlike the literal segments, which use plain
                // path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.farmId))
                add(PercentEncoding.Path.encode("search"))
                add(PercentEncoding.Path.encode("tasks"))
            }
        }
        builder.body = HttpBody.fromBytes(serializeSearchTasksOperationBody(context, input))
        // The JSON content type is added only for a non-empty body, and never over a header that
        // is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
