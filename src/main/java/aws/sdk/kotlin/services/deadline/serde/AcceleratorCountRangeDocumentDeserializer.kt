/*
 * Reads an AcceleratorCountRange by matching "max" and "min" to integer reads on a fresh builder,
 * then applies correctErrors and build().
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.AcceleratorCountRange
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a AcceleratorCountRange; keys other than "max" and "min" are skipped.
 */
internal fun deserializeAcceleratorCountRangeDocument(deserializer: Deserializer): AcceleratorCountRange {
    val builder = AcceleratorCountRange.Builder()
    val MAX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("max"))
    val MIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("min"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAX_DESCRIPTOR)
        field(MIN_DESCRIPTOR)
    }
    // Keys may come in any order. If a key repeats, the later value overwrites the earlier one in
    // the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MAX_DESCRIPTOR.index -> builder.max = deserializeInt()
                MIN_DESCRIPTOR.index -> builder.min = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A key absent from the JSON is never assigned above, so its builder field keeps whatever it
    // held before correctErrors runs.
    builder.correctErrors()
    return builder.build()
}
