/*
 * Reads a JSON object into JobDetailsJobAttachmentSettings. Two string field descriptors are
 * registered on an object descriptor, and the struct is then walked key by key into a builder. The
 * builder is corrected and built only after the whole object has been read.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.JobDetailsJobAttachmentSettings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeJobDetailsJobAttachmentSettingsDocument(deserializer: Deserializer): JobDetailsJobAttachmentSettings {
    val builder = JobDetailsJobAttachmentSettings.Builder()
    val rootPrefixDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rootPrefix"))
    val s3BucketNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3BucketName"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(rootPrefixDescriptor)
        field(s3BucketNameDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // findNextFieldIndex gives the index of the matched descriptor, or null once the object
        // has no keys left. Any key it does not recognize has its value skipped, so extra fields
        // in the payload do not stop the read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                rootPrefixDescriptor.index -> builder.rootPrefix = deserializeString()
                s3BucketNameDescriptor.index -> builder.s3BucketName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every key has been consumed, just before build.
    builder.correctErrors()
    return builder.build()
}
