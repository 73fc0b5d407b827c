/*
 * Reads a ConsumedUsages object from the Deserializer it is given; its only recognized key is
 * approximateDollarUsage, which is read as a float.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ConsumedUsages
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConsumedUsagesDocument(deserializer: Deserializer): ConsumedUsages {
    val builder = ConsumedUsages.Builder()
    val APPROXIMATEDOLLARUSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("approximateDollarUsage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPROXIMATEDOLLARUSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys other than approximateDollarUsage hit the else branch and are skipped, so an
            // object with only unknown keys yields a builder with nothing set before correctErrors
            // and build.
            when (findNextFieldIndex()) {
                APPROXIMATEDOLLARUSAGE_DESCRIPTOR.index -> builder.approximateDollarUsage = deserializeFloat()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
