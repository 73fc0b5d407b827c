/*
 * Turns an UpdateQueueRequest into the JSON bytes of its request body. Each call builds its own
 * field descriptors, gathers them into one object descriptor and opens a single JSON object with
 * it. It then visits the members in a fixed order and writes a key only for those that are
 * non-null. Scalars and enums are written inline and string lists element by element, while the
 * three nested structs are handed to their own document serializers, which write into the same
 * serializer.
 */
@file:JvmName("UpdateQueueOperationSerializerKt")

package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.UpdateQueueRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes only the members being changed; the ids travel in the path and clientToken in a header.
 * The list members are written as the additions and removals they name, never as whole lists.
 */
internal fun serializeUpdateQueueOperationBody(context: ExecutionContext, input: UpdateQueueRequest): ByteArray {
    // A new serializer per call keeps the output of separate requests apart; everything written
    // below goes into this one buffer until toByteArray.
    val serializer = JsonSerializer()
    // The JsonSerialName text is the exact JSON key that is sent, so changing one of these strings
    // changes what the service receives.
    val ALLOWEDSTORAGEPROFILEIDSTOADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedStorageProfileIdsToAdd"))
    val ALLOWEDSTORAGEPROFILEIDSTOREMOVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedStorageProfileIdsToRemove"))
    val DEFAULTBUDGETACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("defaultBudgetAction"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val JOBATTACHMENTSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobAttachmentSettings"))
    val JOBRUNASUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobRunAsUser"))
    val REQUIREDFILESYSTEMLOCATIONNAMESTOADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("requiredFileSystemLocationNamesToAdd"))
    val REQUIREDFILESYSTEMLOCATIONNAMESTOREMOVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("requiredFileSystemLocationNamesToRemove"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val SCHEDULINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("schedulingConfiguration"))
    // The object descriptor gathers the field descriptors for serializeStruct, which writes the
    // enclosing braces around every field added in the block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWEDSTORAGEPROFILEIDSTOADD_DESCRIPTOR)
        field(ALLOWEDSTORAGEPROFILEIDSTOREMOVE_DESCRIPTOR)
        field(DEFAULTBUDGETACTION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(JOBATTACHMENTSETTINGS_DESCRIPTOR)
        field(JOBRUNASUSER_DESCRIPTOR)
        field(REQUIREDFILESYSTEMLOCATIONNAMESTOADD_DESCRIPTOR)
        field(REQUIREDFILESYSTEMLOCATIONNAMESTOREMOVE_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SCHEDULINGCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out, but a non-null empty list is still written, as
        // "allowedStorageProfileIdsToAdd": []. Leaving a list unset and passing an empty one
        // therefore send different bodies.
        if (input.allowedStorageProfileIdsToAdd != null) {
            listField(ALLOWEDSTORAGEPROFILEIDSTOADD_DESCRIPTOR) {
                for (el0 in input.allowedStorageProfileIdsToAdd) {
                    serializeString(el0)
                }
            }
        }
        if (input.allowedStorageProfileIdsToRemove != null) {
            listField(ALLOWEDSTORAGEPROFILEIDSTOREMOVE_DESCRIPTOR) {
                for (el0 in input.allowedStorageProfileIdsToRemove) {
                    serializeString(el0)
                }
            }
        }
        // Enums go out as their value string rather than as the Kotlin name of the constant.
        input.defaultBudgetAction?.let { field(DEFAULTBUDGETACTION_DESCRIPTOR, it.value) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
        // Nested structs are written inside their own JSON object under this key, by the named
        // document serializer passed as a function reference.
        input.jobAttachmentSettings?.let { field(JOBATTACHMENTSETTINGS_DESCRIPTOR, it, ::serializeJobAttachmentSettingsDocument) }
        input.jobRunAsUser?.let { field(JOBRUNASUSER_DESCRIPTOR, it, ::serializeJobRunAsUserDocument) }
        if (input.requiredFileSystemLocationNamesToAdd != null) {
            listField(REQUIREDFILESYSTEMLOCATIONNAMESTOADD_DESCRIPTOR) {
                for (el0 in input.requiredFileSystemLocationNamesToAdd) {
                    serializeString(el0)
                }
            }
        }
        if (input.requiredFileSystemLocationNamesToRemove != null) {
            listField(REQUIREDFILESYSTEMLOCATIONNAMESTOREMOVE_DESCRIPTOR) {
                for (el0 in input.requiredFileSystemLocationNamesToRemove) {
                    serializeString(el0)
                }
            }
        }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.schedulingConfiguration?.let { field(SCHEDULINGCONFIGURATION_DESCRIPTOR, it, ::serializeSchedulingConfigurationDocument) }
    }
    // When every member is null the result is just the empty object {}.
    return serializer.toByteArray()
}
