/*
 * Reads one JSON object into a TaskSearchSummary. It declares a field descriptor for each of the
 * thirteen known keys and registers them in an object descriptor. It then loops over the fields
 * the deserializer reports and routes each value into a builder. Timestamps are read as ISO 8601,
 * and the two status fields go through fromValue on their enum types. Each value in the parameters
 * map is handed to deserializeTaskParameterValueDocument. Unknown keys are skipped, and when no
 * field remains the builder is corrected and built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.TaskParameterValue
import aws.sdk.kotlin.services.deadline.model.TaskRunStatus
import aws.sdk.kotlin.services.deadline.model.TaskSearchSummary
import aws.sdk.kotlin.services.deadline.model.TaskTargetRunStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun deserializeTaskSearchSummaryDocument(deserializer: Deserializer): TaskSearchSummary {
    val builder = TaskSearchSummary.Builder()
    val ENDEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endedAt"))
    val FAILURERETRYCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("failureRetryCount"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val LATESTSESSIONACTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("latestSessionActionId"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parameters"))
    val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))
    val RUNSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("runStatus"))
    val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startedAt"))
    val STEPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stepId"))
    val TARGETRUNSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("targetRunStatus"))
    val TASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskId"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    // The loop's `when` branches compare against each descriptor's index, so every descriptor
    // matched below must be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDEDAT_DESCRIPTOR)
        field(FAILURERETRYCOUNT_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(LATESTSESSIONACTIONID_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(QUEUEID_DESCRIPTOR)
        field(RUNSTATUS_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(STEPID_DESCRIPTOR)
        field(TARGETRUNSTATUS_DESCRIPTOR)
        field(TASKID_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
    }

    // The lambda runs with the struct deserializer as receiver, so the unqualified deserialize
    // calls read the value of the field just found.
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has no more fields and ends the loop. Any index not
            // listed, such as a key this code does not know, goes to skipValue so reading stays
            // aligned with the next field.
            when (findNextFieldIndex()) {
                ENDEDAT_DESCRIPTOR.index -> builder.endedAt = deserializeInstant(TimestampFormat.ISO_8601)
                FAILURERETRYCOUNT_DESCRIPTOR.index -> builder.failureRetryCount = deserializeInt()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                LATESTSESSIONACTIONID_DESCRIPTOR.index -> builder.latestSessionActionId = deserializeString()
                // The map is read through the outer deserializer. Each entry's key is a string,
                // and its value is a nested object decoded by the parameter-value reader.
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializer.deserializeMap(PARAMETERS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, TaskParameterValue>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        val v0 = run {
                            // A JSON null as an entry value is rejected rather than stored, since
                            // the map holds non-null values. For example, {"parameters": {"frame":
                            // null}} throws here.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'parameters'.")
                            deserializeTaskParameterValueDocument(deserializer)
                        }
                        // If a key repeats within the object, the later entry overwrites the
                        // earlier one.
                        map0[k0] = v0
                    }
                    map0
                }
                QUEUEID_DESCRIPTOR.index -> builder.queueId = deserializeString()
                // The wire form is a plain string, and TaskRunStatus.fromValue turns it into the
                // enum value; targetRunStatus below follows the same path.
                RUNSTATUS_DESCRIPTOR.index -> builder.runStatus = TaskRunStatus.fromValue(deserializeString())
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.ISO_8601)
                STEPID_DESCRIPTOR.index -> builder.stepId = deserializeString()
                TARGETRUNSTATUS_DESCRIPTOR.index -> builder.targetRunStatus = TaskTargetRunStatus.fromValue(deserializeString())
                TASKID_DESCRIPTOR.index -> builder.taskId = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        // All fields present in the input have been assigned by this point, so correctErrors sees
        // the complete set of read values before build creates the summary.
        builder.correctErrors()
        builder.build()
    }
}
