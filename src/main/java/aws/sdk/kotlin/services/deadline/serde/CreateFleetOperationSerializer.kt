/*
 * Turns a CreateFleetRequest into an HTTP request. serialize sets the method, builds the path from
 * the farm id and adds the client token header. It then calls serializeCreateFleetOperationBody
 * for the JSON body and marks the body as JSON. The body function makes one field descriptor per
 * body member, groups them in an object descriptor and writes only non-null members. Nested
 * structures are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CreateFleetRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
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
 * Builds a POST to /2023-10-12/farms/{farmId}/fleets with the fleet's settings as the body and a
 * client token header.
 */
internal class CreateFleetOperationSerializer : HttpSerializer.NonStreaming<CreateFleetRequest> {
    override fun serialize(context: ExecutionContext, input: CreateFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // A null farmId fails here with IllegalArgumentException before any segment is added,
            // since the id is part of the path itself.
            require(input.farmId != null) { "farmId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2023-10-12"))
                add(PercentEncoding.Path.encode("farms"))
                // The farm id uses label encoding while the fixed segments use plain path
                // encoding; for farm "f1" the path comes out as /2023-10-12/farms/f1/fleets.
                add(PercentEncoding.SmithyLabel.encode(input.farmId))
                add(PercentEncoding.Path.encode("fleets"))
            }
        }
        // A clientToken supplied by the caller is sent as given; only when it is null does the
        // context's idempotency token provider produce one.
        builder.headers.append("X-Amz-Client-Token", input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        builder.body = HttpBody.fromBytes(serializeCreateFleetOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and otherwise marks the
            // body as JSON.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCreateFleetOperationBody(context: ExecutionContext, input: CreateFleetRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val HOSTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hostConfiguration"))
    val MAXWORKERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxWorkerCount"))
    val MINWORKERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minWorkerCount"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // The object descriptor groups the eight member descriptors that the struct block below writes
    // under their JSON names.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(HOSTCONFIGURATION_DESCRIPTOR)
        field(MAXWORKERCOUNT_DESCRIPTOR)
        field(MINWORKERCOUNT_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    // Members are written in the order of these calls and a null member is skipped, so displayName
    // "render" with maxWorkerCount 10 and all else null gives
    // {"displayName":"render","maxWorkerCount":10}. farmId and clientToken never enter the body.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.configuration?.let { field(CONFIGURATION_DESCRIPTOR, it, ::serializeFleetConfigurationDocument) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
        input.hostConfiguration?.let { field(HOSTCONFIGURATION_DESCRIPTOR, it, ::serializeHostConfigurationDocument) }
        input.maxWorkerCount?.let { field(MAXWORKERCOUNT_DESCRIPTOR, it) }
        input.minWorkerCount?.let { field(MINWORKERCOUNT_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        // Tags are written as a JSON object of string entries in the map's iteration order; an
        // empty map still writes "tags":{}, while null leaves the key out.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
    return serializer.toByteArray()
}
