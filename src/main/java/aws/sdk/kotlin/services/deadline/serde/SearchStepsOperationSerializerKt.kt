/*
 * Turns a SearchSteps request into a JSON request body. Each non-null request field is written
 * under the JSON key held in its field descriptor, and null fields are left out of the object
 * entirely. The nested filter expressions and each sort expression are handed to their own
 * document serializers, while queue IDs are written as a plain array of strings. The descriptors
 * below name the JSON keys and, gathered into the object descriptor, describe the outer object
 * that the serializer opens.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.SearchStepsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeSearchStepsOperationBody(context: ExecutionContext, input: SearchStepsRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null check keeps absent values out of the body, so a request with only jobId set
        // yields an object holding that single key.
        if (input.filterExpressions != null) {
            field(FILTEREXPRESSIONS_DESCRIPTOR, input.filterExpressions ,::serializeSearchGroupedFilterExpressionsDocument)
        }
        if (input.itemOffset != null) {
            field(ITEMOFFSET_DESCRIPTOR, input.itemOffset)
        }
        if (input.jobId != null) {
            field(JOBID_DESCRIPTOR, input.jobId)
        }
        if (input.pageSize != null) {
            field(PAGESIZE_DESCRIPTOR, input.pageSize)
        }
        if (input.queueIds != null) {
            // Only null is skipped, so a non-null but empty list still writes the key, with an
            // empty array.
            listField(QUEUEIDS_DESCRIPTOR) {
                for(el0 in input.queueIds) {
                    serializeString(el0)
                }
            }
        }
        if (input.sortExpressions != null) {
            listField(SORTEXPRESSIONS_DESCRIPTOR) {
                for(el0 in input.sortExpressions) {
                    // Each sort expression is wrapped so the list serializer can write it as a
                    // nested object through serializeSearchSortExpressionDocument.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeSearchSortExpressionDocument))
                }
            }
        }
    }
    // The struct block has closed the outer object by this point, so the bytes form one complete
    // JSON object.
    return serializer.toByteArray()
}

/**
 * Each descriptor pairs a JSON key with the kind of value the serializer writes there.
 */
private val FILTEREXPRESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filterExpressions"))
private val ITEMOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("itemOffset"))
private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
private val PAGESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("pageSize"))
private val QUEUEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("queueIds"))
private val SORTEXPRESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sortExpressions"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FILTEREXPRESSIONS_DESCRIPTOR)
    field(ITEMOFFSET_DESCRIPTOR)
    field(JOBID_DESCRIPTOR)
    field(PAGESIZE_DESCRIPTOR)
    field(QUEUEIDS_DESCRIPTOR)
    field(SORTEXPRESSIONS_DESCRIPTOR)
}
