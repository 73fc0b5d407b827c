/*
 * Writes a JobDetailsIdentifiers as a JSON object holding only jobId, through the caller's
 * Serializer.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.JobDetailsIdentifiers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeJobDetailsIdentifiersDocument(serializer: Serializer, input: JobDetailsIdentifiers) {
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Same shape as serializeJobAttachmentDetailsIdentifiersDocument; only the input type
        // differs.
        field(JOBID_DESCRIPTOR, input.jobId)
    }
}
