/*
 * Closed union that carries exactly one of four identifier kinds, matching the four cases of
 * JobEntity. SdkUnknown is a singleton with no payload, so every unknown case compares equal to
 * every other.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class JobEntityIdentifiersUnion {
    public data class EnvironmentDetails(val value: aws.sdk.kotlin.services.deadline.model.EnvironmentDetailsIdentifiers) : JobEntityIdentifiersUnion()

    public data class JobAttachmentDetails(val value: aws.sdk.kotlin.services.deadline.model.JobAttachmentDetailsIdentifiers) : JobEntityIdentifiersUnion()

    public data class JobDetails(val value: aws.sdk.kotlin.services.deadline.model.JobDetailsIdentifiers) : JobEntityIdentifiersUnion()

    public data class StepDetails(val value: aws.sdk.kotlin.services.deadline.model.StepDetailsIdentifiers) : JobEntityIdentifiersUnion()

    public object SdkUnknown : JobEntityIdentifiersUnion()
}
