/*
 * Writes a MemoryMibRange as a JSON object with the integer keys "min" and "max", the same key
 * names the matching deserializer reads.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.MemoryMibRange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMemoryMibRangeDocument(serializer: Serializer, input: MemoryMibRange) {
    val MAX = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("max"))
    val MIN = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("min"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAX)
        field(MIN)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(MIN, input.min)
        // Only max is guarded: a null max leaves the "max" key out, while min is written on every
        // call.
        input.max?.let { field(MAX, it) }
    }
}
