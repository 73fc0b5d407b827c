/*
 * Reads one JSON object into a LicenseEndpointSummary: the struct loop matches each key against
 * four field descriptors and sets the matching builder property. Keys it does not know are
 * skipped, and the builder is finished only after the object ends.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.LicenseEndpointStatus
import aws.sdk.kotlin.services.deadline.model.LicenseEndpointSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLicenseEndpointSummaryDocument(deserializer: Deserializer): LicenseEndpointSummary {
    val builder = LicenseEndpointSummary.Builder()
    val licenseEndpointIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("licenseEndpointId"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val statusMessageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusMessage"))
    val vpcIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcId"))
    // The object descriptor names the fields the struct reader recognizes, and the when branches
    // below compare against each descriptor's index.
    val objDescriptor = SdkObjectDescriptor.build {
        field(licenseEndpointIdDescriptor)
        field(statusDescriptor)
        field(statusMessageDescriptor)
        field(vpcIdDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                licenseEndpointIdDescriptor.index -> builder.licenseEndpointId = deserializeString()
                // The enum status comes in as a JSON string, so it is read with deserializeString
                // and then passed to LicenseEndpointStatus.fromValue.
                statusDescriptor.index -> builder.status = LicenseEndpointStatus.fromValue(deserializeString())
                statusMessageDescriptor.index -> builder.statusMessage = deserializeString()
                vpcIdDescriptor.index -> builder.vpcId = deserializeString()
                // A null index means the object has ended and is the only way out of the loop; an
                // unknown key has its value skipped so reading goes on.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
        .build()
}
