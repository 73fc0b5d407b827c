/*
 * Writes one SearchSortExpression as a JSON object with a single key naming the variant: field
 * sort, parameter sort or user-jobs-first. Each variant's body is delegated to its own document
 * serializer.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.SearchSortExpression
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * SearchSortExpression is a union, so exactly one member is written.
 */
internal fun serializeSearchSortExpressionDocument(serializer: Serializer, input: SearchSortExpression) {
    val FIELDSORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fieldSort"))
    val PARAMETERSORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parameterSort"))
    val USERJOBSFIRST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("userJobsFirst"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDSORT_DESCRIPTOR)
        field(PARAMETERSORT_DESCRIPTOR)
        field(USERJOBSFIRST_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The key comes from the variant's type, not from any value inside it. An SdkUnknown sort
        // expression throws SerializationException, so a list containing one fails the whole
        // request body that holds it.
        when (input) {
            is SearchSortExpression.FieldSort -> field(FIELDSORT_DESCRIPTOR, input.value, ::serializeFieldSortExpressionDocument)
            is SearchSortExpression.ParameterSort -> field(PARAMETERSORT_DESCRIPTOR, input.value, ::serializeParameterSortExpressionDocument)
            is SearchSortExpression.UserJobsFirst -> field(USERJOBSFIRST_DESCRIPTOR, input.value, ::serializeUserJobsFirstDocument)
            is SearchSortExpression.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
