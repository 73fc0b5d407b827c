/*
 * Reads an AssignedSession in a single pass over the object's keys. Ids are taken as strings,
 * logConfiguration goes through its own document reader, and sessionActions is built element by
 * element with the per-action reader. The builder is corrected and built after the closing brace.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.AssignedSession
import aws.sdk.kotlin.services.deadline.model.AssignedSessionAction
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one session assigned to a worker; its actions keep their order and a null one is
 * rejected.
 */
internal fun deserializeAssignedSessionDocument(deserializer: Deserializer): AssignedSession {
    val builder = AssignedSession.Builder()
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val LOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logConfiguration"))
    val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))
    // The List kind matches the JSON array that deserializeList opens for this key below.
    val SESSIONACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sessionActions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBID_DESCRIPTOR)
        field(LOGCONFIGURATION_DESCRIPTOR)
        field(QUEUEID_DESCRIPTOR)
        field(SESSIONACTIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                LOGCONFIGURATION_DESCRIPTOR.index -> builder.logConfiguration = deserializeLogConfigurationDocument(deserializer)
                QUEUEID_DESCRIPTOR.index -> builder.queueId = deserializeString()
                // A new list is built each time the key appears, so a repeated sessionActions key
                // replaces the earlier list rather than extending it.
                SESSIONACTIONS_DESCRIPTOR.index -> builder.sessionActions = deserializer.deserializeList(SESSIONACTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<AssignedSessionAction>()
                    // hasNextElement drives the loop until the array closes; an empty array []
                    // yields an empty list rather than leaving the field unset.
                    while (hasNextElement()) {
                        // nextHasValue is false for a JSON null element, so for [{...}, null] the
                        // first action is decoded, the null then throws, and no session is
                        // returned.
                        col0.add(if (nextHasValue()) deserializeAssignedSessionActionDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'sessionActions'."))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
