/*
 * Turns a CreateMonitorRequest into a POST to a fixed path with a client token header and a JSON
 * body. serialize builds the request and calls serializeCreateMonitorOperationBody for the body
 * bytes. The body holds five string members and a tags map, each written only when non-null.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CreateMonitorRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds a POST to /2023-10-12/monitors with the monitor's settings as the body.
 */
internal class CreateMonitorOperationSerializer : HttpSerializer.NonStreaming<CreateMonitorRequest> {
    override fun serialize(context: ExecutionContext, input: CreateMonitorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // No member is bound to the path, so the already-encoded literal path is set as is.
        builder.url.path.encoded = "/2023-10-12/monitors"
        // A null clientToken is replaced by one from the context's idempotency token provider; a
        // non-null one is sent unchanged in the header.
        val clientToken = input.clientToken ?: context.idempotencyTokenProvider.generateToken()
        builder.headers.append("X-Amz-Client-Token", clientToken)
        builder.body = HttpBody.fromBytes(serializeCreateMonitorOperationBody(context, input))
        // setMissing leaves any Content-Type already set on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCreateMonitorOperationBody(context: ExecutionContext, input: CreateMonitorRequest): ByteArray {
    val serializer = JsonSerializer()
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val IDENTITYCENTERINSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityCenterInstanceArn"))
    val IDENTITYCENTERREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityCenterRegion"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val SUBDOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subdomain"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISPLAYNAME_DESCRIPTOR)
        field(IDENTITYCENTERINSTANCEARN_DESCRIPTOR)
        field(IDENTITYCENTERREGION_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SUBDOMAIN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    // Keys are written in the order of these calls and null members are left out, so displayName
    // "studio" and subdomain "s1" with all else null give
    // {"displayName":"studio","subdomain":"s1"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
        input.identityCenterInstanceArn?.let { field(IDENTITYCENTERINSTANCEARN_DESCRIPTOR, it) }
        input.identityCenterRegion?.let { field(IDENTITYCENTERREGION_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.subdomain?.let { field(SUBDOMAIN_DESCRIPTOR, it) }
        // A null tags map omits the key; otherwise each pair becomes a string entry of a nested
        // JSON object.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
    // The bytes hold the whole JSON object and become the request body in serialize.
    return serializer.toByteArray()
}
