/*
 * Writes JobAttachmentSettings as a JSON object with rootPrefix and s3BucketName strings; it is
 * the counterpart of deserializeJobAttachmentSettingsDocument.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.JobAttachmentSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeJobAttachmentSettingsDocument(serializer: Serializer, input: JobAttachmentSettings) {
    val ROOTPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rootPrefix"))
    val S3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3BucketName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ROOTPREFIX_DESCRIPTOR)
        field(S3BUCKETNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in this order, rootPrefix first. The reader accepts them in any order
        // because it matches by key.
        field(ROOTPREFIX_DESCRIPTOR, input.rootPrefix)
        field(S3BUCKETNAME_DESCRIPTOR, input.s3BucketName)
    }
}
