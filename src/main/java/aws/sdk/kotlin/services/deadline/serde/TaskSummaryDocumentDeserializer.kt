/*
 * Turns one task-summary object read from a Deserializer into a TaskSummary. Each wire name gets a
 * field descriptor, and all of them are registered in one object descriptor. deserializeStruct
 * then walks the incoming members, and findNextFieldIndex maps each member name to its
 * descriptor's index, so the when can pick the matching reader and store the value on the builder.
 * Nested parameter values are passed to deserializeTaskParameterValueDocument. All fields are read
 * before correctErrors runs, and build comes last.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.TaskParameterValue
import aws.sdk.kotlin.services.deadline.model.TaskRunStatus
import aws.sdk.kotlin.services.deadline.model.TaskSummary
import aws.sdk.kotlin.services.deadline.model.TaskTargetRunStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeTaskSummaryDocument(deserializer: Deserializer): TaskSummary {
    val builder = TaskSummary.Builder()
    // These wire names must match the payload's member names exactly; a member whose name matches
    // none of them is skipped rather than stored.
    val createdAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val createdByDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val endedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endedAt"))
    val failureRetryCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("failureRetryCount"))
    val latestSessionActionIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("latestSessionActionId"))
    val parametersDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parameters"))
    val runStatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("runStatus"))
    val startedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startedAt"))
    val targetRunStatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("targetRunStatus"))
    val taskIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskId"))
    val updatedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val updatedByDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    // findNextFieldIndex can only return indexes for descriptors registered here, so a descriptor
    // left out would never match in the when below.
    val objDescriptor = SdkObjectDescriptor.build {
        field(createdAtDescriptor)
        field(createdByDescriptor)
        field(endedAtDescriptor)
        field(failureRetryCountDescriptor)
        field(latestSessionActionIdDescriptor)
        field(parametersDescriptor)
        field(runStatusDescriptor)
        field(startedAtDescriptor)
        field(targetRunStatusDescriptor)
        field(taskIdDescriptor)
        field(updatedAtDescriptor)
        field(updatedByDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // The loop runs until findNextFieldIndex returns null at the end of the object; a member
        // that appears twice is stored twice, so the later value wins, and a member never seen
        // leaves that builder property unset.
        loop@while(true) {
            when(findNextFieldIndex()) {
                // All four timestamp fields are read as ISO 8601 strings rather than epoch
                // numbers.
                createdAtDescriptor.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                createdByDescriptor.index -> builder.createdBy = deserializeString()
                endedAtDescriptor.index -> builder.endedAt = deserializeInstant(TimestampFormat.ISO_8601)
                failureRetryCountDescriptor.index -> builder.failureRetryCount = deserializeInt()
                latestSessionActionIdDescriptor.index -> builder.latestSessionActionId = deserializeString()
                parametersDescriptor.index -> builder.parameters =
                    deserializer.deserializeMap(parametersDescriptor) {
                        // A fresh map is built for each parameters member; a repeated key keeps
                        // its last value, so {"a": x, "a": y} yields one entry, a to y.
                        val map0 = mutableMapOf<String, TaskParameterValue>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A key whose value is JSON null fails the whole summary with
                            // DeserializationException instead of being dropped or stored as null.
                            val v0 = if (nextHasValue()) { deserializeTaskParameterValueDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'parameters'.") }
                            map0[k0] = v0
                        }
                        map0
                    }
                // Enum fields arrive as plain strings and are turned into enum values by
                // fromValue.
                runStatusDescriptor.index -> builder.runStatus = TaskRunStatus.fromValue(deserializeString())
                startedAtDescriptor.index -> builder.startedAt = deserializeInstant(TimestampFormat.ISO_8601)
                targetRunStatusDescriptor.index -> builder.targetRunStatus = TaskTargetRunStatus.fromValue(deserializeString())
                taskIdDescriptor.index -> builder.taskId = deserializeString()
                updatedAtDescriptor.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                updatedByDescriptor.index -> builder.updatedBy = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
