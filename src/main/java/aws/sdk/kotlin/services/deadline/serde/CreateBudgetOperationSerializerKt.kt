/*
 * Builds the JSON request body for a CreateBudget call from a CreateBudgetRequest. Each top-level
 * member gets a field descriptor carrying its wire key, and all of them are registered in one
 * object descriptor that frames the JSON object. Only members that are non-null are written.
 * Nested structures and list elements are handed to their own document serializers. The finished
 * JSON is returned as bytes.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CreateBudgetRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateBudgetOperationBody(context: ExecutionContext, input: CreateBudgetRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JSON names here are the literal keys written on the wire. The SerialKind of each
    // descriptor has to agree with how the member is written below, for example List with
    // listField and Map with mapField.
    val actionsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("actions"))
    val approximateDollarLimitDescriptor = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("approximateDollarLimit"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val displayNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val scheduleDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("schedule"))
    val tagsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val usageTrackingResourceDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("usageTrackingResource"))
    // Descriptors are rebuilt on every call. A field has to be registered here before the struct
    // block below refers to it.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(actionsDescriptor)
        field(approximateDollarLimitDescriptor)
        field(descriptionDescriptor)
        field(displayNameDescriptor)
        field(scheduleDescriptor)
        field(tagsDescriptor)
        field(usageTrackingResourceDescriptor)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the body entirely instead of being written as JSON null.
        // The same applies to every member below.
        if (input.actions != null) {
            listField(actionsDescriptor) {
                for (el0 in input.actions) {
                    // Each element is written as a nested JSON object by
                    // serializeBudgetActionToAddDocument. A list that is non-null but empty still
                    // writes the key with an empty array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeBudgetActionToAddDocument))
                }
            }
        }
        input.approximateDollarLimit?.let { field(approximateDollarLimitDescriptor, it) }
        input.description?.let { field(descriptionDescriptor, it) }
        input.displayName?.let { field(displayNameDescriptor, it) }
        // For struct members, the function reference writes the nested object's contents inside
        // this field.
        input.schedule?.let { field(scheduleDescriptor, it, ::serializeBudgetScheduleDocument) }
        if (input.tags != null) {
            mapField(tagsDescriptor) {
                // Tag entries are written in the iteration order of input.tags.
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
        input.usageTrackingResource?.let { field(usageTrackingResourceDescriptor, it, ::serializeUsageTrackingResourceDocument) }
    }
    // The body is produced only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
