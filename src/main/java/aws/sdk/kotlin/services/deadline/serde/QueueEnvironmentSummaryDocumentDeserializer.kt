/*
 * Reads a QueueEnvironmentSummary from one JSON object with three keys (name, priority and
 * queueEnvironmentId), then builds it after correctErrors.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.QueueEnvironmentSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeQueueEnvironmentSummaryDocument(deserializer: Deserializer): QueueEnvironmentSummary {
    val builder = QueueEnvironmentSummary.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("priority"))
    val QUEUEENVIRONMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueEnvironmentId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(QUEUEENVIRONMENTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // priority is read as an integer, so "priority": 10 sets it to 10.
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeInt()
                QUEUEENVIRONMENTID_DESCRIPTOR.index -> builder.queueEnvironmentId = deserializeString()
                // null from findNextFieldIndex means the object has ended. Other unknown keys are
                // skipped with skipValue, so extra fields do not fail the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors returns the builder, so build is called on the same instance it adjusted.
    return builder.correctErrors().build()
}
