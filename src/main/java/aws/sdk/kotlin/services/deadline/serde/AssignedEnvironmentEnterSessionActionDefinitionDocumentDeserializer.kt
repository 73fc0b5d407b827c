/*
 * Builds an AssignedEnvironmentEnterSessionActionDefinition from a JSON object by reading only the
 * environmentId key and discarding the values of all other keys, then correcting and building the
 * builder.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.AssignedEnvironmentEnterSessionActionDefinition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the environment id of an assigned enter action.
 */
internal fun deserializeAssignedEnvironmentEnterSessionActionDefinitionDocument(deserializer: Deserializer): AssignedEnvironmentEnterSessionActionDefinition {
    val builder = AssignedEnvironmentEnterSessionActionDefinition.Builder()
    // The descriptor ties the JSON key environmentId to a string field; its index, given when it
    // is added to the object descriptor below, is what findNextFieldIndex returns for that key.
    val ENVIRONMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENVIRONMENTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENVIRONMENTID_DESCRIPTOR.index -> builder.environmentId = deserializeString()
                // Null marks the end of the object; any other key gets a different index, and its
                // value is skipped whole, nested content included.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
