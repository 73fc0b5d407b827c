/*
 * Walks the union object's keys and keeps the outcome in one nullable local rather than a builder.
 * Each of four known keys hands its nested object to the matching structure reader in this package
 * and wraps the result in a variant; any other key is skipped and records SdkUnknown. Later keys
 * overwrite earlier ones, and a null local at the end is an error.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.AssignedSessionActionDefinition
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the AssignedSessionActionDefinition union: the one member present picks the variant, and
 * an unknown member gives SdkUnknown.
 */
internal fun deserializeAssignedSessionActionDefinitionDocument(deserializer: Deserializer): AssignedSessionActionDefinition {
    // Stays null until some key has been read; it is checked after the loop, so an object with no
    // keys cannot produce a value.
    var value: AssignedSessionActionDefinition? = null
    val ENVENTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("envEnter"))
    val ENVEXIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("envExit"))
    val SYNCINPUTJOBATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("syncInputJobAttachments"))
    val TASKRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("taskRun"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Names __type as a key for the deserializer to ignore, so a type tag in the object does
        // not reach the else branch and does not produce SdkUnknown.
        trait(IgnoreKey("__type"))
        field(ENVENTER_DESCRIPTOR)
        field(ENVEXIT_DESCRIPTOR)
        field(SYNCINPUTJOBATTACHMENTS_DESCRIPTOR)
        field(TASKRUN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets the same deserializer, so it consumes this member's
                // object from the current position before the loop asks for the next key.
                ENVENTER_DESCRIPTOR.index -> value = AssignedSessionActionDefinition.EnvEnter(deserializeAssignedEnvironmentEnterSessionActionDefinitionDocument(deserializer))
                ENVEXIT_DESCRIPTOR.index -> value = AssignedSessionActionDefinition.EnvExit(deserializeAssignedEnvironmentExitSessionActionDefinitionDocument(deserializer))
                SYNCINPUTJOBATTACHMENTS_DESCRIPTOR.index -> value = AssignedSessionActionDefinition.SyncInputJobAttachments(deserializeAssignedSyncInputJobAttachmentsSessionActionDefinitionDocument(deserializer))
                TASKRUN_DESCRIPTOR.index -> value = AssignedSessionActionDefinition.TaskRun(deserializeAssignedTaskRunSessionActionDefinitionDocument(deserializer))
                null -> break@loop
                else -> {
                    // The unknown value has to be skipped before the next key can be found; the
                    // variant then becomes SdkUnknown whatever came before, so
                    // {"taskRun":{...},"extra":1} ends as SdkUnknown while
                    // {"extra":1,"taskRun":{...}} ends as TaskRun.
                    skipValue()
                    value = AssignedSessionActionDefinition.SdkUnknown
                }
            }
        }
    }
    // An empty object {} leaves value null and ends here with a DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: AssignedSessionActionDefinition")
}
