/*
 * Writes a JobEntityIdentifiersUnion as a struct holding one member field, named after the input's
 * variant, whose value is written by that variant's own identifiers serializer. The descriptors
 * are rebuilt on each call. The object descriptor lists all four possible member fields, but the
 * `when` emits only the field for the active variant. An SdkUnknown input cannot be written and
 * raises an exception.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.JobEntityIdentifiersUnion
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeJobEntityIdentifiersUnionDocument(serializer: Serializer, input: JobEntityIdentifiersUnion) {
    val ENVIRONMENTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("environmentDetails"))
    val JOBATTACHMENTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobAttachmentDetails"))
    val JOBDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobDetails"))
    val STEPDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("stepDetails"))
    // All four variant fields are registered so the struct serializer knows every member the
    // object may have, even though each call writes just one of them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENVIRONMENTDETAILS_DESCRIPTOR)
        field(JOBATTACHMENTDETAILS_DESCRIPTOR)
        field(JOBDETAILS_DESCRIPTOR)
        field(STEPDETAILS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each branch writes a single field, so a StepDetails input becomes an object whose only
        // key is "stepDetails", holding what serializeStepDetailsIdentifiersDocument writes.
        when (input) {
            is JobEntityIdentifiersUnion.JobDetails -> field(JOBDETAILS_DESCRIPTOR, input.value, ::serializeJobDetailsIdentifiersDocument)
            is JobEntityIdentifiersUnion.JobAttachmentDetails -> field(JOBATTACHMENTDETAILS_DESCRIPTOR, input.value, ::serializeJobAttachmentDetailsIdentifiersDocument)
            is JobEntityIdentifiersUnion.StepDetails -> field(STEPDETAILS_DESCRIPTOR, input.value, ::serializeStepDetailsIdentifiersDocument)
            is JobEntityIdentifiersUnion.EnvironmentDetails -> field(ENVIRONMENTDETAILS_DESCRIPTOR, input.value, ::serializeEnvironmentDetailsIdentifiersDocument)
            is JobEntityIdentifiersUnion.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
