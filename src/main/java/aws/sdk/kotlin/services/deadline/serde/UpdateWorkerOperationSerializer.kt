/*
 * Builds the HTTP request for UpdateWorker and its JSON body. The serializer checks the three path
 * ids, builds the path from them and then takes the body bytes from
 * serializeUpdateWorkerOperationBody. That function writes only the non-null members and hands
 * capabilities and host properties to their document serializers. Unlike UpdateStep, this request
 * adds no client-token header.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.UpdateWorkerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a PATCH to /2023-10-12/farms/{farmId}/fleets/{fleetId}/workers/{workerId} with the
 * worker's status, capabilities and host properties as the body.
 */
internal class UpdateWorkerOperationSerializer : HttpSerializer.NonStreaming<UpdateWorkerRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateWorkerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // Any null id throws IllegalArgumentException with this message before the request
            // goes out; the require contract then lets the ids be used as non-null.
            require(input.farmId != null) { "farmId is bound to the URI and must not be null" }
            require(input.fleetId != null) { "fleetId is bound to the URI and must not be null" }
            require(input.workerId != null) { "workerId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2023-10-12"))
                add(PercentEncoding.Path.encode("farms"))
                // Each id is label-encoded and added as one segment, while the literal segments
                // use path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.farmId))
                add(PercentEncoding.Path.encode("fleets"))
                add(PercentEncoding.SmithyLabel.encode(input.fleetId))
                add(PercentEncoding.Path.encode("workers"))
                add(PercentEncoding.SmithyLabel.encode(input.workerId))
            }
        }
        builder.body = HttpBody.fromBytes(serializeUpdateWorkerOperationBody(context, input))
        // The body always holds at least {}, so Content-Type is set unless the builder already has
        // one.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes the UpdateWorker body. Each member is written only when non-null, so a request with
 * nothing set sends {}.
 */
internal fun serializeUpdateWorkerOperationBody(context: ExecutionContext, input: UpdateWorkerRequest): ByteArray {
    // The descriptors are rebuilt on every call, and their JsonSerialName is the exact key that is
    // sent.
    val serializer = JsonSerializer()
    val CAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("capabilities"))
    val HOSTPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hostProperties"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPABILITIES_DESCRIPTOR)
        field(HOSTPROPERTIES_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Capabilities go through serializeWorkerCapabilitiesDocument, which writes both of its
        // lists even when they are empty.
        input.capabilities?.let { field(CAPABILITIES_DESCRIPTOR, it, ::serializeWorkerCapabilitiesDocument) }
        input.hostProperties?.let { field(HOSTPROPERTIES_DESCRIPTOR, it, ::serializeHostPropertiesRequestDocument) }
        // The status enum is written as its value string.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
