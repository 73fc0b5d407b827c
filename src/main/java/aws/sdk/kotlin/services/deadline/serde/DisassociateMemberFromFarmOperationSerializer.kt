/*
 * Builds the HTTP DELETE request that removes a principal from a farm. It checks the two ids, then
 * writes them as labels into a fixed path. For example, farmId f1 and principalId p1 give the
 * fixed leading segment followed by farms/f1/members/p1.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DisassociateMemberFromFarmRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public  class DisassociateMemberFromFarmOperationSerializer : HttpSerializer.NonStreaming<DisassociateMemberFromFarmRequest> {
    override fun serialize(context: ExecutionContext, input: DisassociateMemberFromFarmRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        // Both checks run before any segment is added, so a null id fails with
        // IllegalArgumentException and leaves no partial path.
        if (input.farmId == null) { throw IllegalArgumentException("farmId is bound to the URI and must not be null") }
        if (input.principalId == null) { throw IllegalArgumentException("principalId is bound to the URI and must not be null") }
        // Literal segments use Path encoding and the ids use SmithyLabel encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2023-10-12"))
            add(PercentEncoding.Path.encode("farms"))
            add(PercentEncoding.SmithyLabel.encode(input.farmId))
            add(PercentEncoding.Path.encode("members"))
            add(PercentEncoding.SmithyLabel.encode(input.principalId))
        }

        // No body, query or headers are set here.
        return builder
    }
}
