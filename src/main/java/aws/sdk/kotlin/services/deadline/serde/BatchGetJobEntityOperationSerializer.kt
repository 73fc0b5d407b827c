/*
 * Builds the HTTP request for BatchGetJobEntity as a POST. Its path carries farmId, fleetId and
 * workerId as labels, and its JSON body holds the identifiers list. serialize checks the three
 * IDs, builds the URL, then calls serializeBatchGetJobEntityOperationBody and sets the returned
 * bytes as the body.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetJobEntityRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class BatchGetJobEntityOperationSerializer : HttpSerializer.NonStreaming<BatchGetJobEntityRequest> {
    override fun serialize(context: ExecutionContext, input: BatchGetJobEntityRequest): HttpRequestBuilder {
    val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
    // Each ID is part of the path, so a null one fails here with IllegalArgumentException before
    // any URL is built; require also smart-casts the IDs to non-null for the encode calls below.
    require(input.farmId != null) { "farmId is bound to the URI and must not be null" }
    require(input.fleetId != null) { "fleetId is bound to the URI and must not be null" }
    require(input.workerId != null) { "workerId is bound to the URI and must not be null" }
    builder.url {
            path.encodedSegments {
                // Fixed segments use Path encoding and the IDs use SmithyLabel encoding, giving
                // farms/{farmId}/fleets/{fleetId}/workers/{workerId}/batchGetJobEntity after the
                // version segment.
                add(PercentEncoding.Path.encode("2023-10-12"))
                add(PercentEncoding.Path.encode("farms"))
                add(PercentEncoding.SmithyLabel.encode(input.farmId))
                add(PercentEncoding.Path.encode("fleets"))
                add(PercentEncoding.SmithyLabel.encode(input.fleetId))
                add(PercentEncoding.Path.encode("workers"))
                add(PercentEncoding.SmithyLabel.encode(input.workerId))
                add(PercentEncoding.Path.encode("batchGetJobEntity"))
            }
        }
        val payload = serializeBatchGetJobEntityOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body isn't Empty, and setMissing keeps any value
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/**
 * Always writes a JSON object; when identifiers is null the field is omitted, so the body is just
 * an empty object.
 */
private fun serializeBatchGetJobEntityOperationBody(context: ExecutionContext, input: BatchGetJobEntityRequest): ByteArray {
    val serializer = JsonSerializer()

    val IDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("identifiers"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTIFIERS_DESCRIPTOR)
    }
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.identifiers?.let { identifiers ->
        struct.listField(IDENTIFIERS_DESCRIPTOR) {
            // Each union element is written in list order through
            // serializeJobEntityIdentifiersUnionDocument, wrapped as an SdkSerializable.
            identifiers.forEach { el0 ->
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeJobEntityIdentifiersUnionDocument))
            }
        }
    }
        struct.endStruct()
    return serializer.toByteArray()
}
