/*
 * Parses a StepDependency JSON object. status goes through
 * DependencyConsumerResolutionStatus.fromValue, stepId is copied as a plain string, and unknown
 * keys are skipped. The loop stops when no fields remain, and the builder is finalized before
 * being built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DependencyConsumerResolutionStatus
import aws.sdk.kotlin.services.deadline.model.StepDependency
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStepDependencyDocument(deserializer: Deserializer): StepDependency {
    val builder = StepDependency.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STEPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stepId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
        field(STEPID_DESCRIPTOR)
    }
    // A key seen twice overwrites the earlier value on the builder, since each match assigns
    // directly.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                STATUS_DESCRIPTOR.index -> builder.status = DependencyConsumerResolutionStatus.fromValue(deserializeString())
                STEPID_DESCRIPTOR.index -> builder.stepId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors must come before build so that its changes are part of the built
    // StepDependency.
    builder.correctErrors()
    return builder.build()
}
