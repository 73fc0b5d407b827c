/*
 * Decodes a JSON object with avg, max, min and sum numbers into a Stats value. Each recognized key
 * is read as a Double onto a Stats.Builder, and any other key is skipped until the object ends.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.Stats
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeStatsDocument(deserializer: Deserializer): Stats {
    val builder = Stats.Builder()
    val AVG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("avg"))
    val MAX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("max"))
    val MIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("min"))
    val SUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("sum"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVG_DESCRIPTOR)
        field(MAX_DESCRIPTOR)
        field(MIN_DESCRIPTOR)
        field(SUM_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has closed. Unknown keys are skipped rather than
            // rejected, and a repeated key overwrites the earlier one, so {"max":2,"max":5} yields
            // max 5.
            when (findNextFieldIndex()) {
                AVG_DESCRIPTOR.index -> builder.avg = deserializeDouble()
                MAX_DESCRIPTOR.index -> builder.max = deserializeDouble()
                MIN_DESCRIPTOR.index -> builder.min = deserializeDouble()
                SUM_DESCRIPTOR.index -> builder.sum = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is called once every key has been read and before build. Fields missing from the input
    // are left at whatever the builder holds.
    builder.correctErrors()
    return builder.build()
}
