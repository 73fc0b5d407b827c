/*
 * Builds the HTTP request that updates a queue-limit association. It is a PATCH whose path is made
 * from literal segments and the farm, queue and limit labels, and whose body comes from
 * serializeUpdateQueueLimitAssociationOperationBody. All three labels are checked before any path
 * segment is added.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateQueueLimitAssociationOperationSerializer : aws.smithy.kotlin.runtime.http.operation.HttpSerializer.NonStreaming<aws.sdk.kotlin.services.deadline.model.UpdateQueueLimitAssociationRequest> {
    override fun serialize(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, input: aws.sdk.kotlin.services.deadline.model.UpdateQueueLimitAssociationRequest): aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder {
        val builder = aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder()
        builder.method = aws.smithy.kotlin.runtime.http.HttpMethod.PATCH

        builder.url {
            // A null label stops serialization here with an IllegalArgumentException carrying the
            // given message, so a request is never built with a missing path part.
            requireNotNull(input.farmId) { "farmId is bound to the URI and must not be null" }
            
            requireNotNull(input.queueId) { "queueId is bound to the URI and must not be null" }

            requireNotNull(input.limitId) { "limitId is bound to the URI and must not be null" }

            // Literals use path encoding and labels use label encoding. For example, farm f1,
            // queue q2 and limit l3 give /2023-10-12/farms/f1/queue-limit-associations/q2/l3.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2023-10-12"))
                add(PercentEncoding.Path.encode("farms"))
                add(PercentEncoding.SmithyLabel.encode(input.farmId))
                add(PercentEncoding.Path.encode("queue-limit-associations"))
                add(PercentEncoding.SmithyLabel.encode(input.queueId))
                add(PercentEncoding.SmithyLabel.encode(input.limitId))
            }

        }

        val serializedPayload = serializeUpdateQueueLimitAssociationOperationBody(context, input)
        builder.body = aws.smithy.kotlin.runtime.http.HttpBody.fromBytes(serializedPayload)

        // Content-Type is set only for a non-empty body, and setMissing leaves any value already
        // present in the headers unchanged.
        if (builder.body !is aws.smithy.kotlin.runtime.http.HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
