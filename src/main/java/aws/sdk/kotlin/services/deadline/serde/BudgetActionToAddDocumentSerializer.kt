/*
 * Writes a BudgetActionToAdd through the Serializer it is handed, as a JSON object with an
 * optional description, a float thresholdPercentage and a type enum.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BudgetActionToAdd
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBudgetActionToAddDocument(serializer: Serializer, input: BudgetActionToAdd) {
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val THRESHOLDPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("thresholdPercentage"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(THRESHOLDPERCENTAGE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // description is the only field with a null check; thresholdPercentage and type are
        // written every time.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        field(THRESHOLDPERCENTAGE_DESCRIPTOR, input.thresholdPercentage)
        // type goes out as its value string rather than as the enum object.
        field(TYPE_DESCRIPTOR, input.type.value)
    }
}
