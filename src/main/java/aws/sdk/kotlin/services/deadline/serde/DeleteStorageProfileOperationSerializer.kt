/*
 * Builds the HTTP DELETE request for DeleteStorageProfile by putting the farm and storage profile
 * identifiers into the URL path. No body or query parameter is added.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeleteStorageProfileRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteStorageProfileOperationSerializer : HttpSerializer.NonStreaming<DeleteStorageProfileRequest> {

    override fun serialize(context: ExecutionContext, input: DeleteStorageProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // A null identifier stops serialization with IllegalArgumentException, because each one is
        // needed for a path segment. After the checks, the encode calls can treat both identifiers
        // as non-null.
        requireNotNull(input.farmId) { "farmId is bound to the URI and must not be null" }
        requireNotNull(input.storageProfileId) { "storageProfileId is bound to the URI and must not be null" }
        // The path is the fixed leading segment, farms, farmId, storage-profiles and
        // storageProfileId, in that order. Literals are path-encoded and identifiers are
        // label-encoded.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2023-10-12"))
            add(PercentEncoding.Path.encode("farms"))
            add(PercentEncoding.SmithyLabel.encode(input.farmId))
            add(PercentEncoding.Path.encode("storage-profiles"))
            add(PercentEncoding.SmithyLabel.encode(input.storageProfileId))
        }
        return builder
    }
}
