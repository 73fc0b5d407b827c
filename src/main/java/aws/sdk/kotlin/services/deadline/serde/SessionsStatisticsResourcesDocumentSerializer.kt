/*
 * Writes a SessionsStatisticsResources union as a JSON object with a single key, chosen by which
 * case the input is.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.SessionsStatisticsResources
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Unlike the receiver-style serializers, this takes the Serializer as a parameter and calls
 * serializeStruct on it.
 */
internal fun serializeSessionsStatisticsResourcesDocument(serializer: Serializer, input: SessionsStatisticsResources) {
    val FLEETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fleetIds"))
    val QUEUEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("queueIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLEETIDS_DESCRIPTOR)
        field(QUEUEIDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only the matching case's key is written: FleetIds(listOf("f1")) gives
        // {"fleetIds":["f1"]}. An SdkUnknown input throws SerializationException.
        when (input) {
            is SessionsStatisticsResources.FleetIds -> listField(FLEETIDS_DESCRIPTOR) {
                // Each id is written as a JSON string, and an empty list still produces an empty
                // array.
                for (el0 in input.value) serializeString(el0)
            }
            is SessionsStatisticsResources.QueueIds -> listField(QUEUEIDS_DESCRIPTOR) {
                for (el0 in input.value) serializeString(el0)
            }
            is SessionsStatisticsResources.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
