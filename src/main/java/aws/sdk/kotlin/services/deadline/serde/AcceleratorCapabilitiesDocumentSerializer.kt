/*
 * Writes AcceleratorCapabilities under the same two JSON names the matching reader expects. The
 * nested count goes to serializeAcceleratorCountRangeDocument and each selection goes to
 * serializeAcceleratorSelectionDocument.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.AcceleratorCapabilities
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes AcceleratorCapabilities as a JSON object: the selections always, the count only when set.
 */
internal fun serializeAcceleratorCapabilitiesDocument(serializer: Serializer, input: AcceleratorCapabilities) {
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("count"))
    val SELECTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("selections"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNT_DESCRIPTOR)
        field(SELECTIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When count is null, no "count" key is written at all, rather than a JSON null.
        input.count?.let { field(COUNT_DESCRIPTOR, it, ::serializeAcceleratorCountRangeDocument) }
        listField(SELECTIONS_DESCRIPTOR) {
            for (el0 in input.selections) {
                // asSdkSerializable pairs each element with its writer, so
                // serializeSdkSerializable emits one nested object per selection, in list order.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeAcceleratorSelectionDocument))
            }
        }
    }
}
