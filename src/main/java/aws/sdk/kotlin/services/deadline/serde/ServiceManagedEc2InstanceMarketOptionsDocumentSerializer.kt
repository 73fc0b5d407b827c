/*
 * Writes ServiceManagedEc2InstanceMarketOptions as a JSON object holding only its enum member.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ServiceManagedEc2InstanceMarketOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the market type of a service-managed fleet's instances, e.g. {"type":"spot"}.
 */
internal fun Serializer.serializeServiceManagedEc2InstanceMarketOptionsDocument(input: ServiceManagedEc2InstanceMarketOptions) {
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
    }
    serializeStruct(OBJ_DESCRIPTOR) {
        // type is written with no null check, so the key is always present; the enum goes out as
        // its string value.
        field(TYPE_DESCRIPTOR, input.type.value)
    }
}
