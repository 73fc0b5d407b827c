/*
 * Reads a FleetMember from a JSON object by asking the deserializer for field indices until none
 * remain, setting the matching builder property for each recognized key, then finishing the
 * builder. Six string or enum fields are described, and any other key is skipped, so extra keys in
 * the input do not fail the read.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlinePrincipalType
import aws.sdk.kotlin.services.deadline.model.FleetMember
import aws.sdk.kotlin.services.deadline.model.MembershipLevel
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFleetMemberDocument(deserializer: Deserializer): FleetMember {
    val builder = FleetMember.Builder()
    val FARMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("farmId"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fleetId"))
    val IDENTITYSTOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityStoreId"))
    val MEMBERSHIPLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("membershipLevel"))
    val PRINCIPALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principalId"))
    val PRINCIPALTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("principalType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FARMID_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
        field(IDENTITYSTOREID_DESCRIPTOR)
        field(MEMBERSHIPLEVEL_DESCRIPTOR)
        field(PRINCIPALID_DESCRIPTOR)
        field(PRINCIPALTYPE_DESCRIPTOR)
    }
    // Field order in the input does not matter, because each iteration asks which descriptor the
    // next key matches.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FARMID_DESCRIPTOR.index -> builder.farmId = deserializeString()
                FLEETID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                IDENTITYSTOREID_DESCRIPTOR.index -> builder.identityStoreId = deserializeString()
                // Enum fields arrive as JSON strings and are converted with fromValue before they
                // are stored on the builder.
                MEMBERSHIPLEVEL_DESCRIPTOR.index -> builder.membershipLevel = MembershipLevel.fromValue(deserializeString())
                PRINCIPALID_DESCRIPTOR.index -> builder.principalId = deserializeString()
                PRINCIPALTYPE_DESCRIPTOR.index -> builder.principalType = DeadlinePrincipalType.fromValue(deserializeString())
                // A null index means the object has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every field has been read and before build, so it sees the builder's final state.
    builder.correctErrors()
    return builder.build()
}
