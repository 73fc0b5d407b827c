/*
 * Turns a CreateLicenseEndpointRequest into a POST with a fixed path, a client token header and a
 * JSON body. serialize builds the request and calls serializeCreateLicenseEndpointOperationBody.
 * That function writes the two id lists, the tags map and the VPC id, each only when it is
 * non-null.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CreateLicenseEndpointRequest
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
 * Builds a POST to /2023-10-12/license-endpoints with the endpoint's network settings as the body.
 */
internal class CreateLicenseEndpointOperationSerializer : HttpSerializer.NonStreaming<CreateLicenseEndpointRequest> {
    override fun serialize(context: ExecutionContext, input: CreateLicenseEndpointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path has no labels, so it is set directly as an already-encoded string.
        builder.url.path.encoded = "/2023-10-12/license-endpoints"
        // The caller's clientToken wins; a token is generated only when it is null.
        val clientToken = input.clientToken ?: context.idempotencyTokenProvider.generateToken()
        builder.headers.append("X-Amz-Client-Token", clientToken)
        builder.body = HttpBody.fromBytes(serializeCreateLicenseEndpointOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCreateLicenseEndpointOperationBody(context: ExecutionContext, input: CreateLicenseEndpointRequest): ByteArray {
    val serializer = JsonSerializer()
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out, while an empty list is written as []. securityGroupIds
        // ["sg-1","sg-2"] becomes "securityGroupIds":["sg-1","sg-2"], with elements in list order.
        if (input.securityGroupIds != null) {
            listField(SECURITYGROUPIDS_DESCRIPTOR) {
                for (el0 in input.securityGroupIds) {
                    serializeString(el0)
                }
            }
        }
        if (input.subnetIds != null) {
            listField(SUBNETIDS_DESCRIPTOR) {
                for (el0 in input.subnetIds) {
                    serializeString(el0)
                }
            }
        }
        // Tags are written as a JSON object of string pairs; null omits the key and an empty map
        // writes {}.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
        // vpcId comes last in the output, because keys follow the order of the calls in this block
        // rather than the descriptor order.
        input.vpcId?.let { field(VPCID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
