/*
 * Reads a one-member JSON object into ServiceManagedEc2InstanceMarketOptions, using the same
 * find-index loop as the other document deserializers here.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.Ec2MarketType
import aws.sdk.kotlin.services.deadline.model.ServiceManagedEc2InstanceMarketOptions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the market type of a service-managed fleet's instances.
 */
internal fun deserializeServiceManagedEc2InstanceMarketOptionsDocument(deserializer: Deserializer): ServiceManagedEc2InstanceMarketOptions {
    val builder = ServiceManagedEc2InstanceMarketOptions.Builder()
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The type string is mapped with Ec2MarketType.fromValue. Any other key is
                // skipped, and an object without type leaves builder.type unset before
                // correctErrors and build run.
                TYPE_DESCRIPTOR.index -> builder.type = Ec2MarketType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
