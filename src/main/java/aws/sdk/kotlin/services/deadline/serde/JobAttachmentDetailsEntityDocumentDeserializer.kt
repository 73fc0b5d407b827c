/*
 * Reads one JSON object into a JobAttachmentDetailsEntity. The attachments object goes to
 * deserializeAttachmentsDocument and jobId is read as a string; the builder is then corrected and
 * built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.JobAttachmentDetailsEntity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJobAttachmentDetailsEntityDocument(deserializer: Deserializer): JobAttachmentDetailsEntity {
    val builder = JobAttachmentDetailsEntity.Builder()
    val ATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("attachments"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTACHMENTS_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested deserializer consumes the whole attachments object from the shared
                // deserializer before the loop asks for the next key.
                ATTACHMENTS_DESCRIPTOR.index -> builder.attachments = deserializeAttachmentsDocument(deserializer)
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields missing from the JSON stay unset in the builder until correctErrors is called, and
    // build runs on its result.
    return builder.correctErrors().build()
}
