/*
 * Builds the HTTP PUT request that associates a limit with a queue: the farm id goes into the URL
 * path, and limitId and queueId go into a JSON body made by
 * serializeCreateQueueLimitAssociationOperationBody.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CreateQueueLimitAssociationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateQueueLimitAssociationOperationSerializer : HttpSerializer.NonStreaming<CreateQueueLimitAssociationRequest> {
    override fun serialize(context: ExecutionContext, input: CreateQueueLimitAssociationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // farmId is part of the path, so a null value stops serialization with an
        // IllegalArgumentException before any segment is added.
        require(input.farmId != null) { "farmId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
                add(PercentEncoding.Path.encode("2023-10-12"))
        add(PercentEncoding.Path.encode("farms"))
        // Only the caller-supplied id uses label encoding, while the fixed literals around it use
        // plain path encoding.
        add(PercentEncoding.SmithyLabel.encode(input.farmId))
        add(PercentEncoding.Path.encode("queue-limit-associations"))

            }
        val serializedBody = serializeCreateQueueLimitAssociationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        // setMissing leaves any Content-Type already on the request untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
