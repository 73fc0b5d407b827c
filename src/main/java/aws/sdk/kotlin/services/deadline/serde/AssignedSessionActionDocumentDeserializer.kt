/*
 * Reads an AssignedSessionAction from a JSON object, passing the definition key to the union
 * reader and taking sessionActionId as a string; unrecognized keys are skipped, and the builder is
 * finished once the object ends.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.AssignedSessionAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one session action assigned to a worker: its id and what it runs.
 */
internal fun deserializeAssignedSessionActionDocument(deserializer: Deserializer): AssignedSessionAction {
    val builder = AssignedSessionAction.Builder()
    val DEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("definition"))
    val SESSIONACTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionActionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFINITION_DESCRIPTOR)
        field(SESSIONACTIONID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The union reader consumes the whole nested object and throws when it holds no
                // member, so that failure propagates out of this reader and no action is built.
                DEFINITION_DESCRIPTOR.index -> builder.definition = deserializeAssignedSessionActionDefinitionDocument(deserializer)
                SESSIONACTIONID_DESCRIPTOR.index -> builder.sessionActionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the loop, so it sees every field that was present.
    builder.correctErrors()
    return builder.build()
}
