/*
 * Writes a WindowsUser as a JSON object with user and passwordArn keys, the same names
 * deserializeWindowsUserDocument reads back.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.WindowsUser
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeWindowsUserDocument(serializer: Serializer, input: WindowsUser) {
    val PASSWORDARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("passwordArn"))
    val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("user"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PASSWORDARN_DESCRIPTOR)
        field(USER_DESCRIPTOR)
    }
    // Both members go to field without a null check, unlike the optional override structs in the
    // scheduling serializer. The user key is emitted before passwordArn.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(USER_DESCRIPTOR, input.user)
        field(PASSWORDARN_DESCRIPTOR, input.passwordArn)
    }
}
