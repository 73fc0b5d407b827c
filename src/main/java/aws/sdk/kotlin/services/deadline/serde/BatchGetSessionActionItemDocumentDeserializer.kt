/*
 * Parses one session-action item from a batch response into a BatchGetSessionActionItem. Fifteen
 * descriptors name the JSON keys and their kinds. Once they are registered in OBJ_DESCRIPTOR,
 * findNextFieldIndex turns each key into an index that the when block maps to a builder property.
 * Scalars are read in place, nested objects go to their own document deserializers on the same
 * deserializer, and two arrays are collected element by element. Unknown keys are skipped, and the
 * builder is finished only after the object closes.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.AcquiredLimit
import aws.sdk.kotlin.services.deadline.model.BatchGetSessionActionItem
import aws.sdk.kotlin.services.deadline.model.SessionActionStatus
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

internal fun deserializeBatchGetSessionActionItemDocument(deserializer: Deserializer): BatchGetSessionActionItem {
    val builder = BatchGetSessionActionItem.Builder()
    val ACQUIREDLIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("acquiredLimits"))
    val DEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("definition"))
    val ENDEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endedAt"))
    val FARMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("farmId"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val MANIFESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("manifests"))
    val PROCESSEXITCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("processExitCode"))
    val PROGRESSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("progressMessage"))
    val PROGRESSPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("progressPercent"))
    val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))
    val SESSIONACTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionActionId"))
    val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionId"))
    val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startedAt"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val WORKERUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("workerUpdatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACQUIREDLIMITS_DESCRIPTOR)
        field(DEFINITION_DESCRIPTOR)
        field(ENDEDAT_DESCRIPTOR)
        field(FARMID_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(MANIFESTS_DESCRIPTOR)
        field(PROCESSEXITCODE_DESCRIPTOR)
        field(PROGRESSMESSAGE_DESCRIPTOR)
        field(PROGRESSPERCENT_DESCRIPTOR)
        field(QUEUEID_DESCRIPTOR)
        field(SESSIONACTIONID_DESCRIPTOR)
        field(SESSIONID_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(WORKERUPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Collects the acquiredLimits array into a fresh list and assigns it whole, so a
                // repeated key replaces the earlier list instead of appending to it.
                ACQUIREDLIMITS_DESCRIPTOR.index -> builder.acquiredLimits = deserializer.deserializeList(ACQUIREDLIMITS_DESCRIPTOR) {
                    val col0 = mutableListOf<AcquiredLimit>()
                    while (hasNextElement()) {
                        // Each non-null element is read by deserializeAcquiredLimitDocument. A
                        // JSON null inside the array throws, which aborts the whole item instead
                        // of dropping that one element. An empty array yields an empty list.
                        val el0 = if (nextHasValue()) deserializeAcquiredLimitDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'acquiredLimits'.")
                        col0.add(el0)
                    }
                    col0
                }
                // The nested definition object is handed to its own deserializer on the same
                // stream, and the loop resumes with the next key once that deserializer returns.
                DEFINITION_DESCRIPTOR.index -> builder.definition = deserializeSessionActionDefinitionDocument(deserializer)
                // Timestamps are parsed as ISO 8601 strings, not epoch numbers. startedAt and
                // workerUpdatedAt use the same format.
                ENDEDAT_DESCRIPTOR.index -> builder.endedAt = deserializeInstant(TimestampFormat.ISO_8601)
                FARMID_DESCRIPTOR.index -> builder.farmId = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                MANIFESTS_DESCRIPTOR.index -> builder.manifests = deserializer.deserializeList(MANIFESTS_DESCRIPTOR) {
                    val col0 = mutableListOf<TaskRunManifestPropertiesResponse>()
                    while (hasNextElement()) {
                        // Same rule as acquiredLimits: a null manifest entry throws instead of
                        // being skipped.
                        val el0 = if (nextHasValue()) deserializeTaskRunManifestPropertiesResponseDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'manifests'.")
                        col0.add(el0)
                    }
                    col0
                }
                PROCESSEXITCODE_DESCRIPTOR.index -> builder.processExitCode = deserializeInt()
                PROGRESSMESSAGE_DESCRIPTOR.index -> builder.progressMessage = deserializeString()
                // progressPercent is read as a Float, so a value such as 42.5 keeps its fraction,
                // whereas processExitCode above is read as an Int.
                PROGRESSPERCENT_DESCRIPTOR.index -> builder.progressPercent = deserializeFloat()
                QUEUEID_DESCRIPTOR.index -> builder.queueId = deserializeString()
                SESSIONACTIONID_DESCRIPTOR.index -> builder.sessionActionId = deserializeString()
                SESSIONID_DESCRIPTOR.index -> builder.sessionId = deserializeString()
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.ISO_8601)
                STATUS_DESCRIPTOR.index -> builder.status = SessionActionStatus.fromValue(deserializeString())
                WORKERUPDATEDAT_DESCRIPTOR.index -> builder.workerUpdatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // null means the object has ended. Any other unmatched index is a key with no
                // descriptor here, and skipValue discards its value so parsing can continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called once, after the loop and before build. Keys absent from the JSON leave their builder
    // properties unset.
    builder.correctErrors()
    return builder.build()
}
