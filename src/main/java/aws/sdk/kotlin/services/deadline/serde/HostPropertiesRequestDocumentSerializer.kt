/*
 * Writes a HostPropertiesRequest as a JSON object, with keys taken from field descriptors built on
 * each call. The nested ipAddresses value is passed to serializeIpAddressesDocument on the same
 * serializer.
 */
@file:JvmName("HostPropertiesRequestDocumentSerializerKt")

package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.HostPropertiesRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeHostPropertiesRequestDocument(serializer: Serializer, input: HostPropertiesRequest) {
    val HOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostName"))
    val IPADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ipAddresses"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOSTNAME_DESCRIPTOR)
        field(IPADDRESSES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the object instead of being written as JSON null, so an
        // input with only hostName set yields just the hostName key.
        input.ipAddresses?.let { field(IPADDRESSES_DESCRIPTOR, it, ::serializeIpAddressesDocument) }
        input.hostName?.let { field(HOSTNAME_DESCRIPTOR, it) }
    }
}
