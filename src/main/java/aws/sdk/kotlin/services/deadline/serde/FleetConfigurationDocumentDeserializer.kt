/*
 * Reads the FleetConfiguration union from a JSON object whose key names the variant. The nested
 * object is passed to that variant's structure deserializer, using the same deserializer instance.
 * There is no builder here: a nullable value is set inside the loop, and it must be non-null once
 * the object ends.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.FleetConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the FleetConfiguration union: the one member present picks the variant, and an unknown
 * member gives SdkUnknown.
 */
internal fun deserializeFleetConfigurationDocument(deserializer: Deserializer): FleetConfiguration {
    // value stays null for an object with no recognised or unknown member keys; for example, {}
    // reaches the throw at the end.
    var value: FleetConfiguration? = null
    val CUSTOMERMANAGED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customerManaged"))
    val SERVICEMANAGEDEC2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serviceManagedEc2"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // IgnoreKey keeps a "__type" key from being reported as a field; otherwise it would reach
        // the else branch and turn the result into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(CUSTOMERMANAGED_DESCRIPTOR)
        field(SERVICEMANAGEDEC2_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each branch overwrites value, so if several member keys are present the last one
                // read decides the variant; {"customerManaged":{},"x":1} ends as SdkUnknown.
                CUSTOMERMANAGED_DESCRIPTOR.index -> value = FleetConfiguration.CustomerManaged(deserializeCustomerManagedFleetConfigurationDocument(deserializer))
                SERVICEMANAGEDEC2_DESCRIPTOR.index -> value = FleetConfiguration.ServiceManagedEc2(deserializeServiceManagedEc2FleetConfigurationDocument(deserializer))
                null -> break@loop
                else -> {
                    // The unknown member's value is skipped before the assignment, so the reader
                    // sits at the next key and the loop can go on.
                    skipValue()
                    value = FleetConfiguration.SdkUnknown
                }
            }
        }
    }
    // A DeserializationException is thrown only when no member set value; otherwise the chosen
    // variant is returned.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: FleetConfiguration")
}
