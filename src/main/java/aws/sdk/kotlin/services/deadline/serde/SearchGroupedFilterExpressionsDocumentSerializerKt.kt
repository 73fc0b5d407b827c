/*
 * Writes a SearchGroupedFilterExpressions value as a JSON object with a "filters" array and an
 * "operator" string. Each element of the array is written by
 * serializeSearchFilterExpressionDocument, so any nesting of filters is handled by that function.
 * The descriptors are rebuilt on every call and are used both to declare the object and to write
 * its fields.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.SearchGroupedFilterExpressions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSearchGroupedFilterExpressionsDocument(serializer: Serializer, input: SearchGroupedFilterExpressions) {
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filters"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("operator"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        listField(FILTERS_DESCRIPTOR) {
            // input.filters is iterated directly, so an empty list still writes "filters" as an
            // empty array.
            for (el0 in input.filters) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeSearchFilterExpressionDocument))
            }
        }
        // The enum's value is written as its wire string, not as its Kotlin name.
        field(OPERATOR_DESCRIPTOR, input.operator.value)
    }
}
