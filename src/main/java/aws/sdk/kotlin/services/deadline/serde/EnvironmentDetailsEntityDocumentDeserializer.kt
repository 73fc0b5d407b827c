/*
 * Reads a job environment's environmentId, jobId and schemaVersion from a JSON object into an
 * EnvironmentDetailsEntity. Only these three keys are registered in the object descriptor, so
 * every other key arrives as an unmatched index and goes through skipValue.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.EnvironmentDetailsEntity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * As for steps, the environment's free-form template document is skipped.
 */
internal fun deserializeEnvironmentDetailsEntityDocument(deserializer: Deserializer): EnvironmentDetailsEntity {
    val builder = EnvironmentDetailsEntity.Builder()
    val ENVIRONMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentId"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val SCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENVIRONMENTID_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(SCHEMAVERSION_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex returns null at the closing brace. A repeated key
    // keeps its last value, and a missing one leaves its property unset on the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENVIRONMENTID_DESCRIPTOR.index -> builder.environmentId = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                SCHEMAVERSION_DESCRIPTOR.index -> builder.schemaVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors returns the builder, so build can be chained onto it; other files here make
    // the same two calls on separate lines.
    return builder.correctErrors().build()
}
