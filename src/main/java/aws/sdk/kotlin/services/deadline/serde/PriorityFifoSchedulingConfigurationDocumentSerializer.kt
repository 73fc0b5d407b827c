/*
 * Writes a PriorityFifoSchedulingConfiguration as an empty JSON object, "{}", since no fields are
 * registered or written; the input is never read.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.PriorityFifoSchedulingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePriorityFifoSchedulingConfigurationDocument(serializer: Serializer, input: PriorityFifoSchedulingConfiguration) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
