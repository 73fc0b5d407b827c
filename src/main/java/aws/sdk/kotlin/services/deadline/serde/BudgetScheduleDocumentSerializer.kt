/*
 * Writes a BudgetSchedule union as a JSON object with one member, keyed by the variant that is
 * set. The Fixed variant's body is written by serializeFixedBudgetScheduleDocument.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BudgetSchedule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeBudgetScheduleDocument(serializer: Serializer, input: BudgetSchedule) {
    val FIXED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fixed"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIXED_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Only the Fixed variant has a wire key. An SdkUnknown value cannot be encoded, so it
        // stops serialization with an exception instead of writing an empty object.
        when (input) {
            is BudgetSchedule.Fixed -> field(FIXED_DESCRIPTOR, input.value, ::serializeFixedBudgetScheduleDocument)
            is BudgetSchedule.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }.endStruct()
}
