/*
 * Reads one JSON object into a LimitSummary, covering string, integer and ISO 8601 timestamp
 * fields. Ten field descriptors give the JSON key names, and the object descriptor built from them
 * drives the struct reader. A loop sends each key found to the matching builder property until the
 * object ends, and then the builder is finished and built. Keys left out of the descriptors are
 * skipped, and properties whose keys are absent are not assigned here.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.LimitSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeLimitSummaryDocument(deserializer: Deserializer): LimitSummary {
    val builder = LimitSummary.Builder()
    val amountRequirementNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("amountRequirementName"))
    // This descriptor is declared as a Timestamp kind, but the value is actually read by the
    // deserializeInstant call further down. That call sets the format, so the text must be ISO
    // 8601, for example 2024-01-02T03:04:05Z.
    val createdAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val createdByDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    // currentCount and maxCount are the only Integer fields and are read with deserializeInt.
    val currentCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("currentCount"))
    val displayNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val farmIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("farmId"))
    val limitIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("limitId"))
    val maxCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxCount"))
    val updatedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val updatedByDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(amountRequirementNameDescriptor)
        field(createdAtDescriptor)
        field(createdByDescriptor)
        field(currentCountDescriptor)
        field(displayNameDescriptor)
        field(farmIdDescriptor)
        field(limitIdDescriptor)
        field(maxCountDescriptor)
        field(updatedAtDescriptor)
        field(updatedByDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // Keys may come in any order; each one is matched by its descriptor index, not by its
            // position in the JSON.
            when (findNextFieldIndex()) {
                amountRequirementNameDescriptor.index -> builder.amountRequirementName = deserializeString()
                // createdAt and updatedAt both use the ISO 8601 format, so a value in another
                // timestamp form will not parse here.
                createdAtDescriptor.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                createdByDescriptor.index -> builder.createdBy = deserializeString()
                currentCountDescriptor.index -> builder.currentCount = deserializeInt()
                displayNameDescriptor.index -> builder.displayName = deserializeString()
                farmIdDescriptor.index -> builder.farmId = deserializeString()
                limitIdDescriptor.index -> builder.limitId = deserializeString()
                maxCountDescriptor.index -> builder.maxCount = deserializeInt()
                updatedAtDescriptor.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                updatedByDescriptor.index -> builder.updatedBy = deserializeString()
                // The null index marks the end of the object and breaks the labeled loop, while
                // any other unlisted index has its value skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is finished only after the whole object has been read, so every property is set
    // before correctErrors and build run.
    return builder.correctErrors()
        .build()
}
