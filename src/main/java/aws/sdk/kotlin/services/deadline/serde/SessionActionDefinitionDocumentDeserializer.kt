/*
 * Reads a SessionActionDefinition union from a JSON object. Each known key is decoded by its own
 * document deserializer and wrapped in the matching union case. That case is kept in one nullable
 * variable, which is returned when the object ends.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.SessionActionDefinition
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSessionActionDefinitionDocument(deserializer: Deserializer): SessionActionDefinition {
    // Holds the union case read so far. Each branch overwrites it, so when several member keys
    // appear, the last one decides the result.
    var value: SessionActionDefinition? = null
    val ENVENTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("envEnter"))
    val ENVEXIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("envExit"))
    val SYNCINPUTJOBATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("syncInputJobAttachments"))
    val TASKRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("taskRun"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // IgnoreKey makes the reader pass over a "__type" key, so that key does not fall into the
        // else branch and turn the value into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(ENVENTER_DESCRIPTOR)
        field(ENVEXIT_DESCRIPTOR)
        field(SYNCINPUTJOBATTACHMENTS_DESCRIPTOR)
        field(TASKRUN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENVENTER_DESCRIPTOR.index -> value = SessionActionDefinition.EnvEnter(deserializeEnvironmentEnterSessionActionDefinitionDocument(deserializer))
                ENVEXIT_DESCRIPTOR.index -> value = SessionActionDefinition.EnvExit(deserializeEnvironmentExitSessionActionDefinitionDocument(deserializer))
                SYNCINPUTJOBATTACHMENTS_DESCRIPTOR.index -> value = SessionActionDefinition.SyncInputJobAttachments(deserializeSyncInputJobAttachmentsSessionActionDefinitionDocument(deserializer))
                TASKRUN_DESCRIPTOR.index -> value = SessionActionDefinition.TaskRun(deserializeTaskRunSessionActionDefinitionDocument(deserializer))
                // The loop ends on null. The else case below covers any other key by recording
                // SdkUnknown and skipping its value, so an unrecognised member yields a result
                // instead of an error.
                null -> break@loop
                else -> value = SessionActionDefinition.SdkUnknown.also { skipValue() }
            }
        }
    }
    // Only an object with no member key, such as {} or one holding just "__type", leaves value
    // null and reaches this throw.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: SessionActionDefinition")
}
