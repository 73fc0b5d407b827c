/*
 * Builds the CreateFarm HTTP request and its JSON body. The serializer class sets the method, the
 * fixed path and the token header. It then calls serializeCreateFarmOperationBody to encode the
 * body and adds Content-Type only when that body is not Empty.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CreateFarmRequest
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
 * Builds a POST to /2023-10-12/farms with the farm's settings as the body.
 */
internal class CreateFarmOperationSerializer : HttpSerializer.NonStreaming<CreateFarmRequest> {
    override fun serialize(context: ExecutionContext, input: CreateFarmRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/2023-10-12/farms"
        // clientToken falls back to a generated token, so every request carries X-Amz-Client-Token
        // even when the caller set none.
        val clientToken = input.clientToken ?: context.idempotencyTokenProvider.generateToken()
        builder.headers.append("X-Amz-Client-Token", clientToken)
        builder.body = HttpBody.fromBytes(serializeCreateFarmOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Encodes description, displayName, kmsKeyArn and tags into one JSON object, writing each only
 * when it is non-null; with all four null the body is {}.
 */
internal fun serializeCreateFarmOperationBody(context: ExecutionContext, input: CreateFarmRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(KMSKEYARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
        input.kmsKeyArn?.let { field(KMSKEYARN_DESCRIPTOR, it) }
        // A non-null but empty tags map still writes "tags":{}, whereas null leaves the key out.
        // Entries go out in the map's iteration order, so {team=render} writes
        // "tags":{"team":"render"}.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
    // The struct is closed when the serializeStruct block ends, so toByteArray returns the
    // finished JSON.
    return serializer.toByteArray()
}
