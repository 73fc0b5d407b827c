/*
 * Writes a FieldSortExpression as a JSON object holding its name and its sortOrder. The sort order
 * goes out as its string value.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.FieldSortExpression
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFieldSortExpressionDocument(serializer: Serializer, input: FieldSortExpression) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SORTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("sortOrder"))
    serializer.serializeStruct(SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(SORTORDER_DESCRIPTOR)
    }) {
        // Fields are written in the order of these calls, so sortOrder comes before name even
        // though the descriptor lists name first.
        field(SORTORDER_DESCRIPTOR, input.sortOrder.value)
        field(NAME_DESCRIPTOR, input.name)
    }
}
