/*
 * Builds the HTTP DELETE request for DeleteQueueLimitAssociation by placing the farm, queue and
 * limit identifiers in the URL path. No body, header or query parameter is set here.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeleteQueueLimitAssociationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteQueueLimitAssociationOperationSerializer : HttpSerializer.NonStreaming<DeleteQueueLimitAssociationRequest> {

    override fun serialize(context: ExecutionContext, input: DeleteQueueLimitAssociationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // All three identifiers fill path segments, so a null one fails here with
        // IllegalArgumentException before any URL is built. The checks also let the encode calls
        // below take them as non-null.
        requireNotNull(input.farmId) { "farmId is bound to the URI and must not be null" }
        requireNotNull(input.queueId) { "queueId is bound to the URI and must not be null" }
        requireNotNull(input.limitId) { "limitId is bound to the URI and must not be null" }
        // The path is the fixed leading segment, then farms, farmId, queue-limit-associations,
        // queueId and limitId, in that order. Literal segments use path encoding and identifiers
        // use label encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2023-10-12"))
            add(PercentEncoding.Path.encode("farms"))
            add(PercentEncoding.SmithyLabel.encode(input.farmId))
            add(PercentEncoding.Path.encode("queue-limit-associations"))
            add(PercentEncoding.SmithyLabel.encode(input.queueId))
            add(PercentEncoding.SmithyLabel.encode(input.limitId))
        }
        return builder
    }
}
