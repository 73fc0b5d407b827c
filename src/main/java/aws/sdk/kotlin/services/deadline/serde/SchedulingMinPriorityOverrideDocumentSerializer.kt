/*
 * Writes a SchedulingMinPriorityOverride union as a JSON object whose only member is named for the
 * variant held. Descriptors are rebuilt on each call, and then the variant's payload goes to its
 * own serializer.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.SchedulingMinPriorityOverride
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSchedulingMinPriorityOverrideDocument(serializer: Serializer, input: SchedulingMinPriorityOverride) {
    // The Struct kind makes the member's value a nested JSON object rather than a scalar.
    val ALWAYSSCHEDULELAST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("alwaysScheduleLast"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALWAYSSCHEDULELAST_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // An AlwaysScheduleLast value becomes {"alwaysScheduleLast": {...}}, and SdkUnknown throws
        // SerializationException, so unknown variants cannot be sent.
        when (input) {
            is SchedulingMinPriorityOverride.AlwaysScheduleLast -> {
                field(ALWAYSSCHEDULELAST_DESCRIPTOR, input.value, ::serializeSchedulingMinPriorityOverrideAlwaysScheduleLastDocument)
            }
            is SchedulingMinPriorityOverride.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
