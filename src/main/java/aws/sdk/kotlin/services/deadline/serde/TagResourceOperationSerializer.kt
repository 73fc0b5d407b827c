/*
 * Turns a TagResourceRequest into an HTTP request. The serializer class sets the method and the
 * percent-encoded path, then calls serializeTagResourceOperationBody for the JSON payload. The
 * body function writes a one-field JSON object holding the tags map.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.TagResourceRequest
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
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a POST to /2023-10-12/tags/{resourceArn} with the tags to add as the body.
 */
internal class TagResourceOperationSerializer : HttpSerializer.NonStreaming<TagResourceRequest> {
    /**
     * The builder is filled in a fixed order: method, path, body, then headers. The header step
     * checks the body, so the body must already be set.
     */
    override fun serialize(context: ExecutionContext, input: TagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Fails with IllegalArgumentException before any path segment is added, because the ARN is
        // a path segment and cannot be left out.
        require(input.resourceArn != null) { "resourceArn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2023-10-12"))
            add(PercentEncoding.Path.encode("tags"))
            // Label encoding escapes the ARN's ':' and '/' so it stays one path segment.
            add(PercentEncoding.SmithyLabel.encode(input.resourceArn))
        }
        // The whole body is first written to a byte array, so this request never streams.
        builder.body = HttpBody.fromBytes(serializeTagResourceOperationBody(context, input))
        // Content-Type is added only when a body exists. setMissing leaves any Content-Type
        // already on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Builds the descriptors anew on each call and returns the finished JSON as bytes.
 */
internal fun serializeTagResourceOperationBody(context: ExecutionContext, input: TagResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With null tags, no tags key is written and the object has no fields. For example, tags
        // {"env": "dev"} give {"tags":{"env":"dev"}}.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
    return serializer.toByteArray()
}
