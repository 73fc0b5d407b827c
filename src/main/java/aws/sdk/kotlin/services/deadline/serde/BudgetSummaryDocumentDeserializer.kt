/*
 * Reads a BudgetSummary from a JSON object by matching each key against a set of field descriptors
 * and storing the decoded value in a BudgetSummary.Builder. Scalars are decoded inline. The
 * usageTrackingResource and usages members go to their own document deserializers, which read from
 * the same deserializer stream. Unrecognized keys are skipped, and correctErrors runs on the
 * builder before build produces the result.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BudgetStatus
import aws.sdk.kotlin.services.deadline.model.BudgetSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeBudgetSummaryDocument(deserializer: Deserializer): BudgetSummary {
    val builder = BudgetSummary.Builder()
    // The descriptors are built on every call. Each one is registered in OBJ_DESCRIPTOR below, so
    // findNextFieldIndex can report a matched key as that descriptor's index.
    val APPROXIMATEDOLLARLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("approximateDollarLimit"))
    val BUDGETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("budgetId"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    val USAGETRACKINGRESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("usageTrackingResource"))
    val USAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("usages"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPROXIMATEDOLLARLIMIT_DESCRIPTOR)
        field(BUDGETID_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
        field(USAGETRACKINGRESOURCE_DESCRIPTOR)
        field(USAGES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR).apply {
        // Keys are read until findNextFieldIndex returns null, which marks the end of the object.
        // Each branch, including the skipValue fallback for unknown keys, consumes exactly one
        // value, so the next lookup starts at the following key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPROXIMATEDOLLARLIMIT_DESCRIPTOR.index -> builder.approximateDollarLimit = deserializeFloat()
                BUDGETID_DESCRIPTOR.index -> builder.budgetId = deserializeString()
                // Both timestamps, createdAt and updatedAt, are parsed from ISO 8601 text rather
                // than from numeric epoch values.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                // Status arrives on the wire as a plain string and is mapped to the enum through
                // BudgetStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { BudgetStatus.fromValue(it) }
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                // Nested objects are read by passing the outer deserializer itself, so the nested
                // reader continues at the current position in the same JSON stream.
                USAGETRACKINGRESOURCE_DESCRIPTOR.index -> builder.usageTrackingResource = deserializeUsageTrackingResourceDocument(deserializer)
                USAGES_DESCRIPTOR.index -> builder.usages = deserializeConsumedUsagesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied before build, the same order ConflictExceptionDeserializer uses.
    builder.correctErrors()
    return builder.build()
}
