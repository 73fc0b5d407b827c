/*
 * Builds the CreateQueue JSON body from a CreateQueueRequest. One descriptor per body member is
 * grouped in an object descriptor. The struct block then writes each non-null member under its
 * JSON name. It writes the budget action enum as its string value, lists as arrays of strings and
 * tags as an object. Nested settings become objects through their own document serializers.
 */
@file:JvmName("CreateQueueOperationSerializerKt")

package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CreateQueueRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the CreateQueue body; farmId travels in the path and clientToken in a header, so neither
 * is written here, and a null member leaves its key out.
 */
internal fun serializeCreateQueueOperationBody(context: ExecutionContext, input: CreateQueueRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with the kind of value written under it; both lists here
    // are string lists.
    val ALLOWEDSTORAGEPROFILEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedStorageProfileIds"))
    val DEFAULTBUDGETACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("defaultBudgetAction"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val JOBATTACHMENTSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobAttachmentSettings"))
    val JOBRUNASUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobRunAsUser"))
    val REQUIREDFILESYSTEMLOCATIONNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("requiredFileSystemLocationNames"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val SCHEDULINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("schedulingConfiguration"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWEDSTORAGEPROFILEIDS_DESCRIPTOR)
        field(DEFAULTBUDGETACTION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(JOBATTACHMENTSETTINGS_DESCRIPTOR)
        field(JOBRUNASUSER_DESCRIPTOR)
        field(REQUIREDFILESYSTEMLOCATIONNAMES_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SCHEDULINGCONFIGURATION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits the key, while an empty one writes []; ids ["sp-1"] give
        // "allowedStorageProfileIds":["sp-1"].
        if (input.allowedStorageProfileIds != null) {
            listField(ALLOWEDSTORAGEPROFILEIDS_DESCRIPTOR) {
                for (el0 in input.allowedStorageProfileIds) {
                    serializeString(el0)
                }
            }
        }
        // The enum is written through its value string, so the JSON carries that string rather
        // than the Kotlin constant's name.
        input.defaultBudgetAction?.let { field(DEFAULTBUDGETACTION_DESCRIPTOR, it.value) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
        // Nested members pass their document serializer, which writes the inner object under this
        // key; a null member skips the call.
        input.jobAttachmentSettings?.let { field(JOBATTACHMENTSETTINGS_DESCRIPTOR, it, ::serializeJobAttachmentSettingsDocument) }
        input.jobRunAsUser?.let { field(JOBRUNASUSER_DESCRIPTOR, it, ::serializeJobRunAsUserDocument) }
        // This list follows the same rules as allowedStorageProfileIds: null omits it, and its
        // elements are written in list order.
        if (input.requiredFileSystemLocationNames != null) {
            listField(REQUIREDFILESYSTEMLOCATIONNAMES_DESCRIPTOR) {
                for (el0 in input.requiredFileSystemLocationNames) {
                    serializeString(el0)
                }
            }
        }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.schedulingConfiguration?.let { field(SCHEDULINGCONFIGURATION_DESCRIPTOR, it, ::serializeSchedulingConfigurationDocument) }
        // Tags become a nested JSON object of string pairs, written in the map's iteration order.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
    // The bytes hold the complete object, which has no keys when every member is null.
    return serializer.toByteArray()
}
