/*
 * Reads a JSON object into a TaskRunManifestPropertiesResponse through its builder. Each known key
 * sets its matching builder field. Unknown keys are skipped, and absent keys leave their fields
 * unset.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.TaskRunManifestPropertiesResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTaskRunManifestPropertiesResponseDocument(deserializer: Deserializer): TaskRunManifestPropertiesResponse {
    val builder = TaskRunManifestPropertiesResponse.Builder()
    val OUTPUTMANIFESTHASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("outputManifestHash"))
    val OUTPUTMANIFESTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("outputManifestPath"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OUTPUTMANIFESTHASH_DESCRIPTOR)
        field(OUTPUTMANIFESTPATH_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // If a key appears twice, the later value overwrites the earlier one. An empty object
            // leaves both fields unset.
            when (findNextFieldIndex()) {
                OUTPUTMANIFESTHASH_DESCRIPTOR.index -> builder.outputManifestHash = deserializeString()
                OUTPUTMANIFESTPATH_DESCRIPTOR.index -> builder.outputManifestPath = deserializeString()
                // Null from findNextFieldIndex marks the end of the object and ends the loop. Any
                // other unmatched index is skipped, so unknown keys never cause an error.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Only the keys actually present have been copied into the builder by this point.
    // correctErrors then runs on that builder before build.
    return builder.correctErrors().build()
}
