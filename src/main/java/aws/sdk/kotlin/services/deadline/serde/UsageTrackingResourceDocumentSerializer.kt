/*
 * Writes a UsageTrackingResource union as a JSON object whose only key names the variant that is
 * set, so QueueId(q) becomes {"queueId": q}.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.UsageTrackingResource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUsageTrackingResourceDocument(serializer: Serializer, input: UsageTrackingResource) {
    val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(QUEUEID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The when covers both variants. SdkUnknown, which the deserializer yields for
        // unrecognized keys, cannot be written back and throws a SerializationException.
        when (input) {
        is UsageTrackingResource.QueueId -> {
                    field(QUEUEID_DESCRIPTOR, input.value)
                }
        is UsageTrackingResource.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
