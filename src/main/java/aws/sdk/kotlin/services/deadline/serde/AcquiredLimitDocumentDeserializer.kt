/*
 * Reads a JSON object into an AcquiredLimit by matching each key against two field descriptors,
 * setting count and limitId on a builder and skipping every other key until the object ends.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.AcquiredLimit
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Keys may arrive in any order and either may be absent; a key that appears twice overwrites the
 * earlier value, because each branch simply reassigns the builder property.
 */
internal fun deserializeAcquiredLimitDocument(deserializer: Deserializer): AcquiredLimit {
    val builder = AcquiredLimit.Builder()
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("count"))
    val LIMITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("limitId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNT_DESCRIPTOR)
        field(LIMITID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COUNT_DESCRIPTOR.index -> builder.count = deserializeInt()
                LIMITID_DESCRIPTOR.index -> builder.limitId = deserializeString()
                // findNextFieldIndex returns null once the object is exhausted, which is the
                // normal way out of the otherwise endless loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
