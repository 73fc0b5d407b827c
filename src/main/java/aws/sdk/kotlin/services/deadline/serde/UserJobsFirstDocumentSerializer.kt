/*
 * Writes a UserJobsFirst as a JSON object with a single string key, userIdentityId.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.UserJobsFirst
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUserJobsFirstDocument(serializer: Serializer, input: UserJobsFirst) {
    val USERIDENTITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userIdentityId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(USERIDENTITYID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike max in the VCpuCountRange serializer, this field is written with no null check,
        // so every call emits the key.
        field(USERIDENTITYID_DESCRIPTOR, input.userIdentityId)
    }
}
