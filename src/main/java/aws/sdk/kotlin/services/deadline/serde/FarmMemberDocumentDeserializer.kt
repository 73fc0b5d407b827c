/*
 * Reads one JSON object into a FarmMember by filling a FarmMember.Builder as keys are met and then
 * building it. Five field descriptors pair JSON key names with serial kinds and are registered in
 * one object descriptor. The struct loop matches each key's index against those descriptors, so
 * keys may arrive in any order.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlinePrincipalType
import aws.sdk.kotlin.services.deadline.model.FarmMember
import aws.sdk.kotlin.services.deadline.model.MembershipLevel
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFarmMemberDocument(deserializer: Deserializer): FarmMember {
    val builder = FarmMember.Builder()
    val FARMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("farmId"))
    val IDENTITYSTOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityStoreId"))
    val MEMBERSHIPLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("membershipLevel"))
    val PRINCIPALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principalId"))
    val PRINCIPALTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("principalType"))
    // The when branches below compare against each descriptor's index, so every descriptor read
    // there is registered in this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FARMID_DESCRIPTOR)
        field(IDENTITYSTOREID_DESCRIPTOR)
        field(MEMBERSHIPLEVEL_DESCRIPTOR)
        field(PRINCIPALID_DESCRIPTOR)
        field(PRINCIPALTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives null once the object has no keys left, which ends the loop.
            // A key matching no descriptor goes to skipValue, so unknown fields are passed over
            // rather than failing. A repeated key is assigned again, so its last value wins.
            when (findNextFieldIndex()) {
                FARMID_DESCRIPTOR.index -> builder.farmId = deserializeString()
                IDENTITYSTOREID_DESCRIPTOR.index -> builder.identityStoreId = deserializeString()
                // Enum fields arrive as strings and are turned into their model types through
                // fromValue.
                MEMBERSHIPLEVEL_DESCRIPTOR.index -> builder.membershipLevel = MembershipLevel.fromValue(deserializeString())
                PRINCIPALID_DESCRIPTOR.index -> builder.principalId = deserializeString()
                PRINCIPALTYPE_DESCRIPTOR.index -> builder.principalType = DeadlinePrincipalType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the loop has consumed the whole object, so it sees every field
    // the input set, just before build.
    builder.correctErrors()
    return builder.build()
}
