/*
 * Writes one UpdatedSessionActionInfo as a JSON object into a serializer the caller supplies, so
 * the object can be nested, as it is for each value of the updatedSessionActions map. Each
 * property that is set becomes one key. The manifests list is passed element by element to
 * serializeTaskRunManifestPropertiesRequestDocument.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.UpdatedSessionActionInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun serializeUpdatedSessionActionInfoDocument(serializer: Serializer, input: UpdatedSessionActionInfo) {
    val COMPLETEDSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("completedStatus"))
    val ENDEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endedAt"))
    val MANIFESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("manifests"))
    val PROCESSEXITCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("processExitCode"))
    val PROGRESSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("progressMessage"))
    val PROGRESSPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("progressPercent"))
    val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startedAt"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    // The descriptor lists fields alphabetically, but keys appear in the order the field calls
    // below run, from completedStatus first to manifests last.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLETEDSTATUS_DESCRIPTOR)
        field(ENDEDAT_DESCRIPTOR)
        field(MANIFESTS_DESCRIPTOR)
        field(PROCESSEXITCODE_DESCRIPTOR)
        field(PROGRESSMESSAGE_DESCRIPTOR)
        field(PROGRESSPERCENT_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as null, and the enum is written as its
        // value string.
        input.completedStatus?.let { field(COMPLETEDSTATUS_DESCRIPTOR, it.value) }
        input.processExitCode?.let { field(PROCESSEXITCODE_DESCRIPTOR, it) }
        input.progressMessage?.let { field(PROGRESSMESSAGE_DESCRIPTOR, it) }
        // All three timestamps are written as ISO 8601 text.
        input.startedAt?.let { field(STARTEDAT_DESCRIPTOR, it, TimestampFormat.ISO_8601) }
        input.endedAt?.let { field(ENDEDAT_DESCRIPTOR, it, TimestampFormat.ISO_8601) }
        input.updatedAt?.let { field(UPDATEDAT_DESCRIPTOR, it, TimestampFormat.ISO_8601) }
        input.progressPercent?.let { field(PROGRESSPERCENT_DESCRIPTOR, it) }
        // A manifests list that is empty but not null is still written, as an empty array.
        if (input.manifests != null) {
            listField(MANIFESTS_DESCRIPTOR) {
                for (el0 in input.manifests) {
                    // Each element is written as a nested object by the manifest serializer.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTaskRunManifestPropertiesRequestDocument))
                }
            }
        }
    }
}
