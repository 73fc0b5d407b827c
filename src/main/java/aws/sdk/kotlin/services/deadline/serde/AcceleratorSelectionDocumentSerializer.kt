/*
 * Writes an AcceleratorSelection with its name as the enum's wire string and its runtime as plain
 * text, under the names the matching reader expects.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.AcceleratorSelection
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes an AcceleratorSelection as a JSON object; a null runtime is left out.
 */
internal fun serializeAcceleratorSelectionDocument(serializer: Serializer, input: AcceleratorSelection) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("name"))
    val RUNTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runtime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(RUNTIME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Writing name.value rather than the object puts the wire string into the JSON. The reader
        // turns it back with AcceleratorName.fromValue.
        field(NAME_DESCRIPTOR, input.name.value)
        input.runtime?.let { field(RUNTIME_DESCRIPTOR, it) }
    }
}
