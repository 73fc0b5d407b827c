/*
 * Builds a WindowsUser from a JSON object by matching each key against two string descriptors and
 * storing each match on a builder. The builder then adjusts its own state before it produces the
 * model. The key names are the same ones that serializeWindowsUserDocument writes, so its output
 * reads back into the same fields.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.WindowsUser
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeWindowsUserDocument(deserializer: Deserializer): WindowsUser {
    val builder = WindowsUser.Builder()
    val PASSWORDARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("passwordArn"))
    val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("user"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PASSWORDARN_DESCRIPTOR)
        field(USER_DESCRIPTOR)
    }
    // Reads keys until findNextFieldIndex returns null, which means the object has no keys left.
    // Any key not registered in OBJ_DESCRIPTOR is skipped rather than failing the read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If a key appears twice in the input, the later value replaces the earlier one on
                // the builder.
                PASSWORDARN_DESCRIPTOR.index -> builder.passwordArn = deserializeString()
                USER_DESCRIPTOR.index -> builder.user = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the whole object has been consumed, so it sees every field the input
    // did or did not supply.
    builder.correctErrors()
    return builder.build()
}
