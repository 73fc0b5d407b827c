/*
 * Writes a FleetConfiguration union as a JSON object holding exactly one member, keyed
 * customerManaged or serviceManagedEc2 by the input's variant, and hands that member's body to the
 * variant's own document serializer. The field descriptors are local values, rebuilt on each call
 * and registered in one object descriptor before the struct is opened.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.FleetConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeFleetConfigurationDocument(serializer: Serializer, input: FleetConfiguration) {
    val CUSTOMERMANAGED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customerManaged"))
    val SERVICEMANAGEDEC2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serviceManagedEc2"))
    // Both fields are registered so that either branch below can write through this single object
    // descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMERMANAGED_DESCRIPTOR)
        field(SERVICEMANAGEDEC2_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        when(input) {
            is FleetConfiguration.CustomerManaged -> field(CUSTOMERMANAGED_DESCRIPTOR, input.value, ::serializeCustomerManagedFleetConfigurationDocument)
            is FleetConfiguration.ServiceManagedEc2 -> field(SERVICEMANAGEDEC2_DESCRIPTOR, input.value, Serializer::serializeServiceManagedEc2FleetConfigurationDocument)
            is FleetConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
