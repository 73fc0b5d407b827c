/*
 * Decodes one WorkerSessionSummary JSON object into its model through the builder. Seven
 * descriptors name the accepted keys, and the object descriptor built from them drives
 * deserializeStruct. A loop asks for the next known field index and assigns the decoded value to
 * the builder. The two timestamps are parsed as ISO 8601, and the two status strings are turned
 * into their enums. Once the object is exhausted, the builder is passed through correctErrors and
 * then built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.SessionLifecycleStatus
import aws.sdk.kotlin.services.deadline.model.SessionLifecycleTargetStatus
import aws.sdk.kotlin.services.deadline.model.WorkerSessionSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

// InternalDeserializer for WorkerSessionSummary
internal fun deserializeWorkerSessionSummaryDocument(deserializer: Deserializer): WorkerSessionSummary {
        val builder = WorkerSessionSummary.Builder()
        val ENDEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endedAt"))
        val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
        val LIFECYCLESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("lifecycleStatus"))
        val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))
        val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionId"))
        val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startedAt"))
        val TARGETLIFECYCLESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("targetLifecycleStatus"))
        // The order of these field calls fixes the indexes that the when branches below compare
        // against.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ENDEDAT_DESCRIPTOR)
            field(JOBID_DESCRIPTOR)
            field(LIFECYCLESTATUS_DESCRIPTOR)
            field(QUEUEID_DESCRIPTOR)
            field(SESSIONID_DESCRIPTOR)
            field(STARTEDAT_DESCRIPTOR)
            field(TARGETLIFECYCLESTATUS_DESCRIPTOR)
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // Dispatch is by index, not by position in the JSON, so key order in the input
                // does not matter. A repeated key overwrites the earlier value.
                when (findNextFieldIndex()) {
                    // Both endedAt and startedAt use ISO 8601 text. A value in another format is
                    // handed to deserializeInstant as is, and that call decides the outcome.
                    ENDEDAT_DESCRIPTOR.index -> builder.endedAt = deserializeInstant(TimestampFormat.ISO_8601)
                    JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                    // The current lifecycleStatus and the targetLifecycleStatus below are mapped
                    // by separate enum types, each through its own fromValue.
                    LIFECYCLESTATUS_DESCRIPTOR.index -> builder.lifecycleStatus = deserializeString().let { SessionLifecycleStatus.fromValue(it) }
                    QUEUEID_DESCRIPTOR.index -> builder.queueId = deserializeString()
                    SESSIONID_DESCRIPTOR.index -> builder.sessionId = deserializeString()
                    STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.ISO_8601)
                    TARGETLIFECYCLESTATUS_DESCRIPTOR.index -> builder.targetLifecycleStatus = deserializeString().let { SessionLifecycleTargetStatus.fromValue(it) }
                    // A null index ends the loop. Unknown keys are skipped rather than rejected,
                    // so extra fields in a response do not stop decoding.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }

        // Properties whose keys were absent are still unset at this point, and correctErrors runs
        // before build sees them.
        builder.correctErrors()
        return builder.build()
    }
