/*
 * Turns a SearchWorkersRequest into an HTTP request. The serializer class sets the method, the
 * path and the content type, and calls the body function. The body function writes the request's
 * non-null members as one JSON object and passes nested filter and sort expressions to their own
 * document serializers. farmId is the only member placed in the URL.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.SearchWorkersRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a POST to /2023-10-12/farms/{farmId}/search/workers with the fleets, filters, sorting and
 * paging as the body.
 */
internal class SearchWorkersOperationSerializer : HttpSerializer.NonStreaming<SearchWorkersRequest> {
    override fun serialize(context: ExecutionContext, input: SearchWorkersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // This is checked before any segment is added. A null farmId throws
            // IllegalArgumentException with this message, and no request is built.
            require(input.farmId != null) { "farmId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2023-10-12"))
                add(PercentEncoding.Path.encode("farms"))
                // The farm id uses label encoding, while the fixed segments use path encoding.
                // farmId "f1" gives /2023-10-12/farms/f1/search/workers.
                add(PercentEncoding.SmithyLabel.encode(input.farmId))
                add(PercentEncoding.Path.encode("search"))
                add(PercentEncoding.Path.encode("workers"))
            }
        }
        builder.body = HttpBody.fromBytes(serializeSearchWorkersOperationBody(context, input))
        // The header is set only for a non-empty body, and setMissing keeps any Content-Type
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Members are written in the order of the calls below, and a member is left out only when it is
 * null.
 */
internal fun serializeSearchWorkersOperationBody(context: ExecutionContext, input: SearchWorkersRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTEREXPRESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filterExpressions"))
    val FLEETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fleetIds"))
    val ITEMOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("itemOffset"))
    val PAGESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("pageSize"))
    val SORTEXPRESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sortExpressions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTEREXPRESSIONS_DESCRIPTOR)
        field(FLEETIDS_DESCRIPTOR)
        field(ITEMOFFSET_DESCRIPTOR)
        field(PAGESIZE_DESCRIPTOR)
        field(SORTEXPRESSIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.filterExpressions?.let { field(FILTEREXPRESSIONS_DESCRIPTOR, it, ::serializeSearchGroupedFilterExpressionsDocument) }
        // An empty fleetIds list is not null, so it is still written as [].
        if (input.fleetIds != null) {
            listField(FLEETIDS_DESCRIPTOR) {
                for (el0 in input.fleetIds) {
                    serializeString(el0)
                }
            }
        }
        // Only null values are left out, so itemOffset = 0 or pageSize = 0 still appear in the
        // body.
        input.itemOffset?.let { field(ITEMOFFSET_DESCRIPTOR, it) }
        input.pageSize?.let { field(PAGESIZE_DESCRIPTOR, it) }
        if (input.sortExpressions != null) {
            listField(SORTEXPRESSIONS_DESCRIPTOR) {
                for (el0 in input.sortExpressions) {
                    // An SdkUnknown sort expression throws SerializationException from the union
                    // serializer, so the whole request body fails.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeSearchSortExpressionDocument))
                }
            }
        }
    }
    // If every member is null, the bytes hold an empty JSON object.
    return serializer.toByteArray()
}
