/*
 * Writes a HostConfiguration as a JSON-style object with the keys scriptBody and
 * scriptTimeoutSeconds. The descriptors and key names mirror those used by
 * deserializeHostConfigurationDocument, so a value written here is read back into the same fields
 * there.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.HostConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes into the caller's serializer, so the object can be emitted inside a larger document.
 */
public fun serializeHostConfigurationDocument(serializer: Serializer, input: HostConfiguration) {
    val SCRIPT_BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scriptBody"))
    val SCRIPT_TIMEOUT_SECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("scriptTimeoutSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCRIPT_BODY_DESCRIPTOR)
        field(SCRIPT_TIMEOUT_SECONDS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(SCRIPT_BODY_DESCRIPTOR, input.scriptBody)
        field(SCRIPT_TIMEOUT_SECONDS_DESCRIPTOR, input.scriptTimeoutSeconds)
    }
}
