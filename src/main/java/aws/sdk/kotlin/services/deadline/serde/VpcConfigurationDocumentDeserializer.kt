/*
 * Parses a JSON object into a VpcConfiguration whose only recognised key,
 * resourceConfigurationArns, is read as a list of strings in payload order. Other keys are
 * skipped, and once the object closes the builder is corrected and built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.VpcConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeVpcConfigurationDocument(deserializer: Deserializer): VpcConfiguration {
    val builder = VpcConfiguration.Builder()
    
    // This is the only descriptor registered, so it alone can match in the when below.
    val RESOURCECONFIGURATIONARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceConfigurationArns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCECONFIGURATIONARNS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // An empty array gives an empty list, while leaving the key out leaves the
                // property unset; deserializeList is called on the outer deserializer from inside
                // the struct lambda.
                RESOURCECONFIGURATIONARNS_DESCRIPTOR.index -> builder.resourceConfigurationArns = deserializer.deserializeList(RESOURCECONFIGURATIONARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // For ["a", null] the parse stops at the null with a
                        // DeserializationException, and the partial list is discarded.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'resourceConfigurationArns'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
