/*
 * Writes one worker attribute capability as a JSON object; serializeWorkerCapabilitiesDocument
 * calls it for each element of its attributes list.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.WorkerAttributeCapability
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a WorkerAttributeCapability as a JSON object with its name and the list of its values.
 */
internal fun serializeWorkerAttributeCapabilityDocument(serializer: Serializer, input: WorkerAttributeCapability) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The name is written without a null check, so it is always present in the object.
        field(NAME_DESCRIPTOR, input.name)
        // Values are always written, an empty list as []; for example, name gpu with no values
        // gives {"name":"gpu","values":[]}.
        listField(VALUES_DESCRIPTOR) {
            for (el0 in input.values) {
                serializeString(el0)
            }
        }
    }
}
