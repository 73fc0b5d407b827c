/*
 * Builds a PriorityFifoSchedulingConfiguration from a JSON object that carries no known members.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.PriorityFifoSchedulingConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializePriorityFifoSchedulingConfigurationDocument(deserializer: Deserializer): PriorityFifoSchedulingConfiguration {
    val builder = PriorityFifoSchedulingConfiguration.Builder()
    // No fields are registered, so findNextFieldIndex never matches a descriptor. Each member of
    // the object is skipped until it returns null at the end.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
