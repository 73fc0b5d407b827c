/*
 * Reads a JSON object into JobAttachmentSettings. rootPrefix and s3BucketName are read as strings,
 * any other key's value is skipped, and the builder is corrected and then built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.JobAttachmentSettings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJobAttachmentSettingsDocument(deserializer: Deserializer): JobAttachmentSettings {
    val builder = JobAttachmentSettings.Builder()
    val ROOTPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rootPrefix"))
    val S3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3BucketName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ROOTPREFIX_DESCRIPTOR)
        field(S3BUCKETNAME_DESCRIPTOR)
    }
    // Both JSON names match the ones serializeJobAttachmentSettingsDocument writes, so a value
    // written there reads back here field for field.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ROOTPREFIX_DESCRIPTOR.index -> builder.rootPrefix = deserializeString()
                S3BUCKETNAME_DESCRIPTOR.index -> builder.s3BucketName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
