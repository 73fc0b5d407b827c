/*
 * Turns one JSON object into a VolumeSummary using the caller's Deserializer, so it can be called
 * for each entry of a larger response. Seven named keys map onto builder properties: sizeGiB as an
 * integer, state as a VolumeState from its string form, and the rest as strings. Other keys are
 * skipped, and the builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.VolumeState
import aws.sdk.kotlin.services.deadline.model.VolumeSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeVolumeSummaryDocument(deserializer: Deserializer): VolumeSummary {
    val builder = VolumeSummary.Builder()
    
    val ATTACHEDWORKERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attachedWorkerId"))
    val AVAILABILITYZONEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("availabilityZoneId"))
    val FARMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("farmId"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fleetId"))
    // The wire name is sizeGiB while the builder property is sizeGib; matching uses
    // JsonSerialName, so the JSON spelling here must stay exact.
    val SIZEGIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sizeGiB"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val VOLUMEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("volumeId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTACHEDWORKERID_DESCRIPTOR)
        field(AVAILABILITYZONEID_DESCRIPTOR)
        field(FARMID_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
        field(SIZEGIB_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(VOLUMEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ATTACHEDWORKERID_DESCRIPTOR.index -> builder.attachedWorkerId = deserializeString()
                AVAILABILITYZONEID_DESCRIPTOR.index -> builder.availabilityZoneId = deserializeString()
                FARMID_DESCRIPTOR.index -> builder.farmId = deserializeString()
                FLEETID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                // Read as an Int rather than a string, matching the Integer kind declared in its
                // descriptor.
                SIZEGIB_DESCRIPTOR.index -> builder.sizeGib = deserializeInt()
                // The enum arrives as text: the string is read first and only then converted with
                // VolumeState.fromValue.
                STATE_DESCRIPTOR.index -> builder.state = deserializeString().let { VolumeState.fromValue(it) }
                VOLUMEID_DESCRIPTOR.index -> builder.volumeId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called only after the loop exits, so any property the payload left out is still unset when
    // it runs.
    builder.correctErrors()
    return builder.build()
}
