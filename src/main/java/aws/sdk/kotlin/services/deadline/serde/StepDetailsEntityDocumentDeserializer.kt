/*
 * Reads a StepDetailsEntity JSON object into its builder. The dependencies array becomes a list of
 * strings, jobId, schemaVersion and stepId are copied as strings, and every other key is skipped.
 * The builder is finalized with correctErrors and built in a single chained return.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.StepDetailsEntity
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The step's template is a free-form JSON document that the model does not carry, so it is
 * skipped with any other unknown key.
 */
internal fun deserializeStepDetailsEntityDocument(deserializer: Deserializer): StepDetailsEntity {
    val builder = StepDetailsEntity.Builder()
    val DEPENDENCIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dependencies"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val SCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaVersion"))
    val STEPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stepId"))
    // The four descriptors registered here are the only keys findNextFieldIndex can match;
    // anything else reaches skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEPENDENCIES_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(SCHEMAVERSION_DESCRIPTOR)
        field(STEPID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // deserializeList is called on the outer deserializer, and the lambda's receiver
                // drives element iteration.
                DEPENDENCIES_DESCRIPTOR.index -> builder.dependencies = deserializer.deserializeList(DEPENDENCIES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Each element must be non-null. An array such as ["x", null] throws
                        // DeserializationException, while an empty array yields an empty list.
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'dependencies'.") }
                        col0.add(el0)
                    }
                    col0
                }
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                SCHEMAVERSION_DESCRIPTOR.index -> builder.schemaVersion = deserializeString()
                STEPID_DESCRIPTOR.index -> builder.stepId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The chain relies on correctErrors returning a builder on which build can be called.
    return builder.correctErrors().build()
}
