/*
 * Writes a DateTimeFilterExpression as a JSON object with three keys. The operator is written as
 * its string value, and the date-time is written as an ISO 8601 timestamp.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DateTimeFilterExpression
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeDateTimeFilterExpressionDocument(serializer: Serializer, input: DateTimeFilterExpression) {
    // Timestamp kind; the actual text format is chosen at the call site below, not by the
    // descriptor.
    val DATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("dateTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("operator"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATETIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
    }

    // Keys are written as name, operator, dateTime, which is not the order in which they were
    // registered. Only the field calls inside this block decide the output.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        // operator is dereferenced without a null check, so the model's operator must be non-null
        // for this call to compile.
        field(OPERATOR_DESCRIPTOR, input.operator.value)
        // Passing ISO_8601 fixes the wire form of dateTime to an ISO 8601 string rather than
        // another timestamp encoding.
        field(DATETIME_DESCRIPTOR, input.dateTime, TimestampFormat.ISO_8601)
    }
}
