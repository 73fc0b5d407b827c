/*
 * Reads a JSON object that should hold one member of the GetJobEntityError union and wraps that
 * member's payload in the matching subclass. Four descriptors map the keys environmentDetails,
 * jobAttachmentDetails, jobDetails and stepDetails to their own document deserializers, and any
 * other key yields SdkUnknown after its value is skipped. The result is kept in a nullable local
 * that each key overwrites, and the function fails if the object closes without setting it.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.GetJobEntityError
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the error union: the one key present names which entity failed.
 */
internal fun deserializeGetJobEntityErrorDocument(deserializer: Deserializer): GetJobEntityError {
    // This stays null until a key is read. With several keys the last one decides, so
    // {"jobDetails": {...}, "other": 1} ends as SdkUnknown because the unknown key comes second.
    var value: GetJobEntityError? = null
    val ENVIRONMENTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("environmentDetails"))
    val JOBATTACHMENTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobAttachmentDetails"))
    val JOBDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobDetails"))
    val STEPDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("stepDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Marks "__type" as a key to ignore, so a type tag next to the member does not by itself
        // turn the result into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(ENVIRONMENTDETAILS_DESCRIPTOR)
        field(JOBATTACHMENTDETAILS_DESCRIPTOR)
        field(JOBDETAILS_DESCRIPTOR)
        field(STEPDETAILS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENVIRONMENTDETAILS_DESCRIPTOR.index -> value = GetJobEntityError.EnvironmentDetails(deserializeEnvironmentDetailsErrorDocument(deserializer))
                JOBATTACHMENTDETAILS_DESCRIPTOR.index -> value = GetJobEntityError.JobAttachmentDetails(deserializeJobAttachmentDetailsErrorDocument(deserializer))
                JOBDETAILS_DESCRIPTOR.index -> value = GetJobEntityError.JobDetails(deserializeJobDetailsErrorDocument(deserializer))
                STEPDETAILS_DESCRIPTOR.index -> value = GetJobEntityError.StepDetails(deserializeStepDetailsErrorDocument(deserializer))
                null -> break@loop
                else -> value = GetJobEntityError.SdkUnknown.also { skipValue() }
            }
        }
    }
    // An empty object, or one holding only ignored keys, leaves value null and ends here with a
    // DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: GetJobEntityError")
}
