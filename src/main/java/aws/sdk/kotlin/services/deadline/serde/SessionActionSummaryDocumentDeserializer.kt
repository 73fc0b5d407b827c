/*
 * Builds a SessionActionSummary from one JSON object, reading fields in whatever order they arrive
 * and storing each on a builder. The definition member is read through the union deserializer, and
 * timestamps are parsed as ISO 8601 strings. Manifests are collected into a list of response
 * objects, and the status string is mapped to its enum.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.SessionActionStatus
import aws.sdk.kotlin.services.deadline.model.SessionActionSummary
import aws.sdk.kotlin.services.deadline.model.TaskRunManifestPropertiesResponse
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeSessionActionSummaryDocument(deserializer: Deserializer): SessionActionSummary {
    val builder = SessionActionSummary.Builder()
    val DEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("definition"))
    val ENDEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endedAt"))
    val MANIFESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("manifests"))
    val PROGRESSPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("progressPercent"))
    val SESSIONACTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionActionId"))
    val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startedAt"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val WORKERUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("workerUpdatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFINITION_DESCRIPTOR)
        field(ENDEDAT_DESCRIPTOR)
        field(MANIFESTS_DESCRIPTOR)
        field(PROGRESSPERCENT_DESCRIPTOR)
        field(SESSIONACTIONID_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(WORKERUPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Delegates to deserializeSessionActionDefinitionSummaryDocument, which throws on
                // an object with no member key, so an empty definition fails the whole summary.
                DEFINITION_DESCRIPTOR.index -> builder.definition = deserializeSessionActionDefinitionSummaryDocument(deserializer)
                // endedAt, startedAt and workerUpdatedAt are all parsed by deserializeInstant with
                // TimestampFormat.ISO_8601.
                ENDEDAT_DESCRIPTOR.index -> builder.endedAt = deserializeInstant(TimestampFormat.ISO_8601)
                MANIFESTS_DESCRIPTOR.index -> builder.manifests = deserializer.deserializeList(MANIFESTS_DESCRIPTOR) {
                    val col0 = mutableListOf<TaskRunManifestPropertiesResponse>()
                    // An empty array gives an empty list, and a null element throws before
                    // anything is added for it.
                    while (hasNextElement()) {
                        // Each manifest is a nested object, decoded by
                        // deserializeTaskRunManifestPropertiesResponseDocument on the same
                        // deserializer.
                        val el0 = if (nextHasValue()) deserializeTaskRunManifestPropertiesResponseDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'manifests'.")
                        col0.add(el0)
                    }
                    col0
                }
                // progressPercent is read as a Float, so a JSON number such as 42.5 is stored as
                // 42.5f.
                PROGRESSPERCENT_DESCRIPTOR.index -> builder.progressPercent = deserializeFloat()
                SESSIONACTIONID_DESCRIPTOR.index -> builder.sessionActionId = deserializeString()
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // status is the only enum in this object and is mapped from its string with
                // SessionActionStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = SessionActionStatus.fromValue(deserializeString())
                WORKERUPDATEDAT_DESCRIPTOR.index -> builder.workerUpdatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called once after the loop, so every member set from the payload is on the builder before
    // build runs.
    builder.correctErrors()
    return builder.build()
}
