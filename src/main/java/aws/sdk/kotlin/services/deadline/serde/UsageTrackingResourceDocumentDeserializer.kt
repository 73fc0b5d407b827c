/*
 * Reads a JSON object into the UsageTrackingResource union. The queueId key becomes the QueueId
 * variant and any other key becomes SdkUnknown. If no member is read at all, it fails instead of
 * returning a value.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.UsageTrackingResource
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUsageTrackingResourceDocument(deserializer: Deserializer): UsageTrackingResource {
    // Stays null until a member is read. Each member read overwrites it, so the last one wins:
    // queueId followed by an unknown key yields SdkUnknown.
    var value: UsageTrackingResource? = null
    val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // IgnoreKey passes over a __type key, so that key is not read as an unknown member.
        trait(IgnoreKey("__type"))
    field(QUEUEID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                QUEUEID_DESCRIPTOR.index -> value = UsageTrackingResource.QueueId(deserializeString())
                null -> break@loop
                else -> value = UsageTrackingResource.SdkUnknown.also { skipValue() }
            }
        }
    }
    // An empty object {} leaves value null and ends in a DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: UsageTrackingResource")
}
