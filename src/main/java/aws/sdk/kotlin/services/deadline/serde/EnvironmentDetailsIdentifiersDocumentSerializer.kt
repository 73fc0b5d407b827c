/*
 * Writes the environment ID and job ID that identify an environment as a JSON object with two
 * keys.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.EnvironmentDetailsIdentifiers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEnvironmentDetailsIdentifiersDocument(serializer: Serializer, input: EnvironmentDetailsIdentifiers) {
    val ENVIRONMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentId"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENVIRONMENTID_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
    }
    // Neither member goes through the ?.let guard that this package's serializers use for optional
    // members; both are passed straight to field, with environmentId first and jobId second.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(ENVIRONMENTID_DESCRIPTOR, input.environmentId)
        field(JOBID_DESCRIPTOR, input.jobId)
    }
}
