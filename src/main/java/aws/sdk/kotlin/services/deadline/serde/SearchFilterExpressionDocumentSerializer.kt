/*
 * Writes one SearchFilterExpression as a JSON object whose single key names the variant. A
 * date-time filter's body comes from its own document serializer, and a group filter's body comes
 * from the grouped-expressions serializer.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.SearchFilterExpression
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * SearchFilterExpression is a union, so exactly one member is written; a group filter nests
 * further filters.
 */
internal fun serializeSearchFilterExpressionDocument(serializer: Serializer, input: SearchFilterExpression) {
    val DATETIMEFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dateTimeFilter"))
    val GROUPFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("groupFilter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATETIMEFILTER_DESCRIPTOR)
        field(GROUPFILTER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // groupFilter reuses serializeSearchGroupedFilterExpressionsDocument, the same function
        // the search request bodies use for filterExpressions. An SdkUnknown variant throws, so it
        // never produces output.
        when (input) {
            is SearchFilterExpression.DateTimeFilter -> field(DATETIMEFILTER_DESCRIPTOR, input.value, ::serializeDateTimeFilterExpressionDocument)
            is SearchFilterExpression.GroupFilter -> field(GROUPFILTER_DESCRIPTOR, input.value, ::serializeSearchGroupedFilterExpressionsDocument)
            is SearchFilterExpression.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
