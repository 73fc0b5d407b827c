/*
 * Decodes an AssignedSyncInputJobAttachmentsSessionActionDefinition with a single descriptor for
 * stepId; the value of any other key is skipped, and the builder is corrected and built when the
 * object closes.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.AssignedSyncInputJobAttachmentsSessionActionDefinition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the step whose input job attachments an assigned sync action fetches; stepId may be
 * absent.
 */
internal fun deserializeAssignedSyncInputJobAttachmentsSessionActionDefinitionDocument(deserializer: Deserializer): AssignedSyncInputJobAttachmentsSessionActionDefinition {
    val builder = AssignedSyncInputJobAttachmentsSessionActionDefinition.Builder()
    val STEPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stepId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STEPID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If stepId appears twice, the second string replaces the first.
                STEPID_DESCRIPTOR.index -> builder.stepId = deserializeString()
                // Reaching null ends the loop; corrections are applied only after that.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
