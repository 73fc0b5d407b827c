/*
 * Builds the HTTP request for BatchGetTask. The serializer sets POST and a fixed path, then takes
 * its JSON body from serializeBatchGetTaskOperationBody, which writes the request's identifiers as
 * an "identifiers" array.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetTaskRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class BatchGetTaskOperationSerializer : HttpSerializer.NonStreaming<BatchGetTaskRequest> {
    override fun serialize(context: ExecutionContext, input: BatchGetTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/2023-10-12/batch-get-task"
        val payload = serializeBatchGetTaskOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already present, and the header is added only when the
        // body is not Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeBatchGetTaskOperationBody(context: ExecutionContext, input: BatchGetTaskRequest): ByteArray {
    val serializer = JsonSerializer()
    val IDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("identifiers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTIFIERS_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null identifiers list omits the key entirely. Each element is written through
        // serializeBatchGetTaskIdentifierDocument.
        input.identifiers?.let { identifiers ->
            listField(IDENTIFIERS_DESCRIPTOR) {
                for (el0 in identifiers) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeBatchGetTaskIdentifierDocument))
                }
            }
        }
    }.endStruct()
    // beginStruct and endStruct always run, so the body is at least an empty JSON object, {}, when
    // identifiers is null.
    return serializer.toByteArray()
}
