/*
 * Reads a SessionActionDefinitionSummary union from a JSON object. It matches the same four keys
 * as deserializeSessionActionDefinitionDocument, but sends each member to its summary deserializer
 * and wraps the result in a SessionActionDefinitionSummary case.
 * deserializeSessionActionSummaryDocument uses it for its definition field.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.SessionActionDefinitionSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSessionActionDefinitionSummaryDocument(deserializer: Deserializer): SessionActionDefinitionSummary {
    // Starts null and is replaced by every member key read, so an object holding both envEnter and
    // taskRun, in that order, yields TaskRun.
    var value: SessionActionDefinitionSummary? = null
    val ENVENTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("envEnter"))
    val ENVEXIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("envExit"))
    val SYNCINPUTJOBATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("syncInputJobAttachments"))
    val TASKRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("taskRun"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // A "__type" key is ignored by the reader. Without this trait it would reach the else
        // branch and become SdkUnknown.
        trait(IgnoreKey("__type"))
        field(ENVENTER_DESCRIPTOR)
        field(ENVEXIT_DESCRIPTOR)
        field(SYNCINPUTJOBATTACHMENTS_DESCRIPTOR)
        field(TASKRUN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENVENTER_DESCRIPTOR.index -> value = SessionActionDefinitionSummary.EnvEnter(deserializeEnvironmentEnterSessionActionDefinitionSummaryDocument(deserializer))
                ENVEXIT_DESCRIPTOR.index -> value = SessionActionDefinitionSummary.EnvExit(deserializeEnvironmentExitSessionActionDefinitionSummaryDocument(deserializer))
                SYNCINPUTJOBATTACHMENTS_DESCRIPTOR.index -> value = SessionActionDefinitionSummary.SyncInputJobAttachments(deserializeSyncInputJobAttachmentsSessionActionDefinitionSummaryDocument(deserializer))
                TASKRUN_DESCRIPTOR.index -> value = SessionActionDefinitionSummary.TaskRun(deserializeTaskRunSessionActionDefinitionSummaryDocument(deserializer))
                // An unknown key records SdkUnknown and its value is skipped; that also replaces
                // any case read before it.
                null -> break@loop
                else -> value = SessionActionDefinitionSummary.SdkUnknown.also { skipValue() }
            }
        }
    }
    // An empty object throws DeserializationException here, and the exception also aborts the
    // surrounding SessionActionSummary read.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: SessionActionDefinitionSummary")
}
