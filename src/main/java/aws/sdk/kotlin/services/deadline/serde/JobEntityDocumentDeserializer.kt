/*
 * Reads a JSON object into the JobEntity union. Each of the four member keys maps to a nested
 * struct deserializer, and that deserializer's result is wrapped in the matching JobEntity
 * variant. Because every key overwrites the same variable, the last key read decides which variant
 * is returned.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.JobEntity
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeJobEntityDocument(deserializer: Deserializer): JobEntity {
    var value: JobEntity? = null
    val environmentDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("environmentDetails"))
    val jobAttachmentDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobAttachmentDetails"))
    val jobDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobDetails"))
    val stepDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("stepDetails"))
    val objDescriptor = SdkObjectDescriptor.build {
        // Skips the "__type" key so it is not read as a union member or counted as an unknown one.
        trait(IgnoreKey("__type"))
        field(environmentDetailsDescriptor)
        field(jobAttachmentDetailsDescriptor)
        field(jobDetailsDescriptor)
        field(stepDetailsDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // A key matching no member sets SdkUnknown and skips its value. With several keys the
            // last one wins: jobDetails followed by an unknown key yields SdkUnknown.
            when (findNextFieldIndex()) {
                // The nested readers get the same deserializer, so they continue from the current
                // position inside this object.
                environmentDetailsDescriptor.index -> value = JobEntity.EnvironmentDetails(deserializeEnvironmentDetailsEntityDocument(deserializer))
                jobAttachmentDetailsDescriptor.index -> value = JobEntity.JobAttachmentDetails(deserializeJobAttachmentDetailsEntityDocument(deserializer))
                jobDetailsDescriptor.index -> value = JobEntity.JobDetails(deserializeJobDetailsEntityDocument(deserializer))
                stepDetailsDescriptor.index -> value = JobEntity.StepDetails(deserializeStepDetailsEntityDocument(deserializer))
                null -> break@loop
                else -> value = JobEntity.SdkUnknown.also { skipValue() }
            }
        }
    }
    // An empty object leaves value null and fails here, since no key was read.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: JobEntity")
}
