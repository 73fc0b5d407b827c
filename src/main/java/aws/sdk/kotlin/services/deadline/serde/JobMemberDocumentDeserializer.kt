/*
 * Reads a JobMember from a struct by asking the deserializer for each next field, matching its
 * index against the descriptors, and storing the decoded value in a builder. The five string
 * fields are stored directly, and the two enum fields are read as strings and converted with
 * fromValue. Keys that match no descriptor are skipped. Once the struct ends, correctErrors runs
 * on the builder before build produces the result.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlinePrincipalType
import aws.sdk.kotlin.services.deadline.model.JobMember
import aws.sdk.kotlin.services.deadline.model.MembershipLevel
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJobMemberDocument(deserializer: Deserializer): JobMember {
    val builder = JobMember.Builder()
    val FARMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("farmId"))
    val IDENTITYSTOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityStoreId"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val MEMBERSHIPLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("membershipLevel"))
    val PRINCIPALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principalId"))
    val PRINCIPALTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("principalType"))
    val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))
    // The order of these field calls sets each descriptor's index, which is the value the `when`
    // below compares against findNextFieldIndex.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FARMID_DESCRIPTOR)
        field(IDENTITYSTOREID_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(MEMBERSHIPLEVEL_DESCRIPTOR)
        field(PRINCIPALID_DESCRIPTOR)
        field(PRINCIPALTYPE_DESCRIPTOR)
        field(QUEUEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one field. A null index marks the end of the struct and is the only
        // exit, via the labelled break.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FARMID_DESCRIPTOR.index -> builder.farmId = deserializeString()
                IDENTITYSTOREID_DESCRIPTOR.index -> builder.identityStoreId = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                // membershipLevel arrives as its string form and becomes a MembershipLevel through
                // fromValue. principalType is handled the same way with DeadlinePrincipalType.
                MEMBERSHIPLEVEL_DESCRIPTOR.index -> builder.membershipLevel = MembershipLevel.fromValue(deserializeString())
                PRINCIPALID_DESCRIPTOR.index -> builder.principalId = deserializeString()
                PRINCIPALTYPE_DESCRIPTOR.index -> builder.principalType = DeadlinePrincipalType.fromValue(deserializeString())
                QUEUEID_DESCRIPTOR.index -> builder.queueId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after every present field has been read, so it sees the builder's final state
    // just before build.
    builder.correctErrors()
    return builder.build()
}
