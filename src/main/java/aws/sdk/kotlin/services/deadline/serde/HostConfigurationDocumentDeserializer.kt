/*
 * Reads a HostConfiguration object from a deserializer already placed at its start, taking the
 * script body as a string and the script timeout as an integer. Unknown keys are skipped, and the
 * builder is finished only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.HostConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Takes a shared Deserializer rather than raw bytes so it can be called while a larger document is
 * being read.
 */
public fun deserializeHostConfigurationDocument(deserializer: Deserializer): HostConfiguration {
    val builder = HostConfiguration.Builder()
    val SCRIPT_BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scriptBody"))
    val SCRIPT_TIMEOUT_SECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("scriptTimeoutSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCRIPT_BODY_DESCRIPTOR)
        field(SCRIPT_TIMEOUT_SECONDS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass reads one key; null ends the object and any key not listed is skipped.
            when(findNextFieldIndex()) {
                SCRIPT_BODY_DESCRIPTOR.index -> builder.scriptBody = deserializeString()
                SCRIPT_TIMEOUT_SECONDS_DESCRIPTOR.index -> builder.scriptTimeoutSeconds = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, after all present fields have been set.
    builder.correctErrors()
    return builder.build()
}
