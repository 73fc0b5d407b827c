/*
 * Writes a JobRunAsUser as a JSON object. posix and windows are nested through their own
 * serializers and only when non-null, while runAs is always written as its enum string value. The
 * struct is begun before any field and ended after all of them.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.JobRunAsUser
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeJobRunAsUserDocument(serializer: Serializer, input: JobRunAsUser) {
    val POSIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("posix"))
    val RUNAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("runAs"))
    val WINDOWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("windows"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POSIX_DESCRIPTOR)
        field(RUNAS_DESCRIPTOR)
        field(WINDOWS_DESCRIPTOR)
    }

    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    with(input) {
        // Fields are emitted in the order posix, windows, runAs. An absent posix produces no key
        // at all rather than a null.
        posix?.let { struct.field(POSIX_DESCRIPTOR, it, ::serializePosixUserDocument) }
        windows?.let { struct.field(WINDOWS_DESCRIPTOR, it, ::serializeWindowsUserDocument) }
        // runAs is read with no null check and written unconditionally as the string held in
        // runAs.value.
        struct.field(RUNAS_DESCRIPTOR, runAs.value)
    }
    struct.endStruct()
}
