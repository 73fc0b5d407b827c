/*
 * Writes a TaskRunManifestPropertiesRequest into a JSON object through a serializer supplied by
 * the caller. The caller owns that serializer and reads the output from it.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.TaskRunManifestPropertiesRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTaskRunManifestPropertiesRequestDocument(
    serializer: Serializer,
    input: TaskRunManifestPropertiesRequest,
) {
    val OUTPUTMANIFESTHASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("outputManifestHash"))
    val OUTPUTMANIFESTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("outputManifestPath"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OUTPUTMANIFESTHASH_DESCRIPTOR)
        field(OUTPUTMANIFESTPATH_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out, not written as JSON null. If both fields are null, the object
        // is empty. Path is written before hash, the reverse of the order in which the descriptors
        // were added.
        input.outputManifestPath?.let { field(OUTPUTMANIFESTPATH_DESCRIPTOR, it) }
        input.outputManifestHash?.let { field(OUTPUTMANIFESTHASH_DESCRIPTOR, it) }
    }
}
