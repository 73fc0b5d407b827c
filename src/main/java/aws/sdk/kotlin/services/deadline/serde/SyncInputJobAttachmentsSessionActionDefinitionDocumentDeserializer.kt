/*
 * Parses a SyncInputJobAttachmentsSessionActionDefinition JSON object whose only recognized key is
 * stepId, copied as a string. Any other key is skipped. When stepId is absent, the builder field
 * stays unset before correctErrors and build run.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.SyncInputJobAttachmentsSessionActionDefinition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSyncInputJobAttachmentsSessionActionDefinitionDocument(deserializer: Deserializer): SyncInputJobAttachmentsSessionActionDefinition {
    val builder = SyncInputJobAttachmentsSessionActionDefinition.Builder()
    val STEPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stepId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STEPID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated stepId key leaves the last value on the builder.
                STEPID_DESCRIPTOR.index -> builder.stepId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
