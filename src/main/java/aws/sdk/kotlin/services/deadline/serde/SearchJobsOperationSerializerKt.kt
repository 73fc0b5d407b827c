/*
 * Produces the JSON bytes that SearchJobs sends as its request body. Scalars are written directly,
 * lists element by element, and nested filter and sort expressions are handed to their own
 * document serializers.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.SearchJobsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body for SearchJobs; null members are left out. farmId travels in the path.
 */
internal fun serializeSearchJobsOperationBody(context: ExecutionContext, input: SearchJobsRequest): ByteArray {
    // A new serializer is created on each call and its bytes are returned at the end, so no output
    // is shared between requests.
    val serializer = JsonSerializer()
    val FILTEREXPRESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filterExpressions"))
    val ITEMOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("itemOffset"))
    val PAGESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("pageSize"))
    val QUEUEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("queueIds"))
    val SORTEXPRESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sortExpressions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTEREXPRESSIONS_DESCRIPTOR)
        field(ITEMOFFSET_DESCRIPTOR)
        field(PAGESIZE_DESCRIPTOR)
        field(QUEUEIDS_DESCRIPTOR)
        field(SORTEXPRESSIONS_DESCRIPTOR)
    }
    // Members are written in the order of the calls below. With only pageSize = 10 and queueIds =
    // ["a"] set, the object holds pageSize followed by queueIds.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.filterExpressions?.let { field(FILTEREXPRESSIONS_DESCRIPTOR, it, ::serializeSearchGroupedFilterExpressionsDocument) }
        // The test is for null, not zero, so itemOffset = 0 is still written.
        input.itemOffset?.let { field(ITEMOFFSET_DESCRIPTOR, it) }
        input.pageSize?.let { field(PAGESIZE_DESCRIPTOR, it) }
        // An empty but non-null list is still written, as [].
        if (input.queueIds != null) {
            listField(QUEUEIDS_DESCRIPTOR) {
                for (el0 in input.queueIds) {
                    serializeString(el0)
                }
            }
        }
        if (input.sortExpressions != null) {
            listField(SORTEXPRESSIONS_DESCRIPTOR) {
                for (el0 in input.sortExpressions) {
                    // Each element is wrapped so the union serializer writes it as its own object
                    // inside the array; an SdkUnknown element makes the whole body fail.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeSearchSortExpressionDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
