/*
 * Writes a VpcConfiguration as a JSON object through the given Serializer; its only field is the
 * resourceConfigurationArns list of strings.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.VpcConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeVpcConfigurationDocument(serializer: Serializer, input: VpcConfiguration) {
    // The descriptors are rebuilt on each call, and this field must be registered in the object
    // descriptor below before serializeStruct can write it under that JSON key.
    val RESOURCECONFIGURATIONARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceConfigurationArns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCECONFIGURATIONARNS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out of the object, while a non-null list is written string by
        // string in its own order.
        if (input.resourceConfigurationArns != null) {
            listField(RESOURCECONFIGURATIONARNS_DESCRIPTOR) {
                for (el0 in input.resourceConfigurationArns) {
                    serializeString(el0)
                }
            }
        }
    }
}
