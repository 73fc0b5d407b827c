/*
 * Writes a priority-override union as a JSON object whose single key names its variant. The nested
 * member serializer produces that key's value. SdkUnknown cannot be written back and raises an
 * exception.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.SchedulingMaxPriorityOverride
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeSchedulingMaxPriorityOverrideDocument(serializer: Serializer, input: SchedulingMaxPriorityOverride) {
    // The descriptor has to name the same key as the deserializer for a round trip to keep working.
    val alwaysScheduleFirstDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("alwaysScheduleFirst"))
    val objDescriptor = SdkObjectDescriptor.build {
            field(alwaysScheduleFirstDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        when(input) {
        is SchedulingMaxPriorityOverride.AlwaysScheduleFirst -> {
            // The nested serializer writes an empty object for the value, so the output is
            // {"alwaysScheduleFirst":{}}.
            field(alwaysScheduleFirstDescriptor,input.value,::serializeSchedulingMaxPriorityOverrideAlwaysScheduleFirstDocument)
        }
        is SchedulingMaxPriorityOverride.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
