/*
 * Closed union that carries exactly one of four entity detail kinds in value. SdkUnknown is a
 * singleton with no payload, so every unknown case compares equal to every other.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class JobEntity {
    public data class EnvironmentDetails(val value: aws.sdk.kotlin.services.deadline.model.EnvironmentDetailsEntity) : JobEntity()

    public data class JobAttachmentDetails(val value: aws.sdk.kotlin.services.deadline.model.JobAttachmentDetailsEntity) : JobEntity()

    public data class JobDetails(val value: aws.sdk.kotlin.services.deadline.model.JobDetailsEntity) : JobEntity()

    public data class StepDetails(val value: aws.sdk.kotlin.services.deadline.model.StepDetailsEntity) : JobEntity()

    public object SdkUnknown : JobEntity()
}
