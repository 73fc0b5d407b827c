/*
 * Turns one JSON object into a QueueMember. Six field descriptors are declared and registered in
 * an object descriptor, then matched against each key the deserializer finds inside
 * deserializeStruct. The four string fields are copied straight into the builder, and the two enum
 * fields pass through their fromValue functions. Unknown keys are skipped, and correctErrors and
 * build produce the returned value.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlinePrincipalType
import aws.sdk.kotlin.services.deadline.model.MembershipLevel
import aws.sdk.kotlin.services.deadline.model.QueueMember
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeQueueMemberDocument(deserializer: Deserializer): QueueMember {
    val builder = QueueMember.Builder()
    val FARMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("farmId"))
    val IDENTITYSTOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityStoreId"))
    // The membershipLevel and principalType descriptors are declared as SerialKind.Enum, but the
    // loop reads them with deserializeString and converts them afterwards.
    val MEMBERSHIPLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("membershipLevel"))
    val PRINCIPALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principalId"))
    val PRINCIPALTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("principalType"))
    val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FARMID_DESCRIPTOR)
        field(IDENTITYSTOREID_DESCRIPTOR)
        field(MEMBERSHIPLEVEL_DESCRIPTOR)
        field(PRINCIPALID_DESCRIPTOR)
        field(PRINCIPALTYPE_DESCRIPTOR)
        field(QUEUEID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys are handled in whatever order they appear. A repeated key is simply assigned
            // again, so its last value is the one kept.
            when (findNextFieldIndex()) {
                FARMID_DESCRIPTOR.index -> builder.farmId = deserializeString()
                IDENTITYSTOREID_DESCRIPTOR.index -> builder.identityStoreId = deserializeString()
                MEMBERSHIPLEVEL_DESCRIPTOR.index -> builder.membershipLevel = MembershipLevel.fromValue(deserializeString())
                PRINCIPALID_DESCRIPTOR.index -> builder.principalId = deserializeString()
                // The principalType text is mapped through DeadlinePrincipalType.fromValue, the
                // same way membershipLevel uses MembershipLevel.fromValue on the line above.
                PRINCIPALTYPE_DESCRIPTOR.index -> builder.principalType = DeadlinePrincipalType.fromValue(deserializeString())
                QUEUEID_DESCRIPTOR.index -> builder.queueId = deserializeString()
                // A null index marks the end of the object and leaves the loop. Any index not
                // listed, meaning a key with no descriptor, is skipped rather than failing the
                // read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the JSON were never assigned in the loop, so the builder reaches
    // correctErrors and build with those properties untouched.
    return builder.correctErrors().build()
}
