/*
 * Reads one JSON object into a MemoryMibRange. Two integer descriptors tie the keys "max" and
 * "min" to indexes. A loop matches each key it finds against them and fills a builder. The builder
 * has correctErrors called on it before build.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.MemoryMibRange
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMemoryMibRangeDocument(deserializer: Deserializer): MemoryMibRange {
    val builder = MemoryMibRange.Builder()

    val MAX = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("max"))
    val MIN = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("min"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAX)
        field(MIN)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MAX.index -> builder.max = deserializeInt()
                MIN.index -> builder.min = deserializeInt()

                // A null index means the object has no keys left. A key not described above is
                // skipped, so unknown fields don't stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
