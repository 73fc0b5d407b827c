/*
 * Reads a JSON object into a MeteredProductSummary. Each call builds descriptors for "family",
 * "port", "productId" and "vendor". The loop takes the index of each key in turn and reads a
 * string, or for port an integer, into the matching builder property. A key repeated in the input
 * overwrites the earlier value, since each branch simply assigns.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.MeteredProductSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMeteredProductSummaryDocument(deserializer: Deserializer): MeteredProductSummary {
    val builder = MeteredProductSummary.Builder()

    val FAMILY = SdkFieldDescriptor(SerialKind.String, JsonSerialName("family"))
    val PORT = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val PRODUCT_ID = SdkFieldDescriptor(SerialKind.String, JsonSerialName("productId"))
    val VENDOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vendor"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAMILY)
        field(PORT)
        field(PRODUCT_ID)
        field(VENDOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FAMILY.index -> builder.family = deserializeString()
                PORT.index -> builder.port = deserializeInt()
                PRODUCT_ID.index -> builder.productId = deserializeString()
                VENDOR.index -> builder.vendor = deserializeString()

                // The loop ends only when no keys remain. skipValue consumes the whole value of an
                // unlisted key, so the next lookup starts at a key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
