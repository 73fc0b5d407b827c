/*
 * Builds a JobRunAsUser from a JSON object. The posix and windows members are handed to their own
 * document deserializers, and the runAs string is mapped to the RunAs enum. Keys not in the
 * descriptor are skipped, and a repeated key overwrites the earlier value.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.JobRunAsUser
import aws.sdk.kotlin.services.deadline.model.RunAs
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJobRunAsUserDocument(deserializer: Deserializer): JobRunAsUser {
    val builder = JobRunAsUser.Builder()
    val POSIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("posix"))
    val RUNAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("runAs"))
    val WINDOWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("windows"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POSIX_DESCRIPTOR)
        field(RUNAS_DESCRIPTOR)
        field(WINDOWS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read from the same deserializer, so after this call the
                // stream has moved past the whole posix value.
                POSIX_DESCRIPTOR.index -> builder.posix = deserializePosixUserDocument(deserializer)
                // The raw string goes straight to RunAs.fromValue, so how an unrecognized name is
                // handled rests with that function.
                RUNAS_DESCRIPTOR.index -> builder.runAs = deserializeString().let { RunAs.fromValue(it) }
                WINDOWS_DESCRIPTOR.index -> builder.windows = deserializeWindowsUserDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every present key has been applied, and before build.
    builder.correctErrors()
    return builder.build()
}
