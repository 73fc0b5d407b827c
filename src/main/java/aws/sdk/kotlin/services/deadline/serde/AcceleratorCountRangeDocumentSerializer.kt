/*
 * Writes an AcceleratorCountRange's two integer bounds under "max" and "min", the same names the
 * matching reader looks for.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.AcceleratorCountRange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a AcceleratorCountRange as a JSON object: min always, max only when set.
 */
internal fun serializeAcceleratorCountRangeDocument(serializer: Serializer, input: AcceleratorCountRange) {
    val MAX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("max"))
    val MIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("min"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAX_DESCRIPTOR)
        field(MIN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null max leaves the key out, so reading the output back never assigns max in the
        // builder.
        input.max?.let { field(MAX_DESCRIPTOR, it) }
        field(MIN_DESCRIPTOR, input.min)
    }
}
