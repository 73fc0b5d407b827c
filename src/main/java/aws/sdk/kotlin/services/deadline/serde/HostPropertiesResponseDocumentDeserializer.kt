/*
 * Reads a HostPropertiesResponse from a JSON object by asking the deserializer for the next field
 * index and matching it against the descriptors registered in OBJ_DESCRIPTOR. String fields go
 * straight into the builder. The ipAddresses value is parsed by deserializeIpAddressesDocument,
 * which reads further from the same deserializer, and the builder is finished after the loop.
 */
@file:JvmName("HostPropertiesResponseDocumentDeserializerKt")

package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.HostPropertiesResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeHostPropertiesResponseDocument(deserializer: Deserializer): HostPropertiesResponse {
    val builder = HostPropertiesResponse.Builder()
    val EC2INSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ec2InstanceArn"))
    val EC2INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ec2InstanceType"))
    val HOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostName"))
    val IPADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ipAddresses"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EC2INSTANCEARN_DESCRIPTOR)
        field(EC2INSTANCETYPE_DESCRIPTOR)
        field(HOSTNAME_DESCRIPTOR)
        field(IPADDRESSES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // findNextFieldIndex gives null once the object ends, which exits the loop. Keys not
            // registered above fall to skipValue, so their whole value is consumed and the next
            // key can be read.
            when (findNextFieldIndex()) {
                EC2INSTANCEARN_DESCRIPTOR.index -> builder.ec2InstanceArn = deserializeString()
                EC2INSTANCETYPE_DESCRIPTOR.index -> builder.ec2InstanceType = deserializeString()
                HOSTNAME_DESCRIPTOR.index -> builder.hostName = deserializeString()
                IPADDRESSES_DESCRIPTOR.index -> builder.ipAddresses = deserializeIpAddressesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys absent from the payload leave their builder properties unset, and correctErrors runs on
    // that state before build.
    builder.correctErrors()
    return builder.build()
}
