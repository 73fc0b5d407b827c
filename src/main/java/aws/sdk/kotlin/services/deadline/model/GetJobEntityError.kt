/*
 * Closed set of error results with one variant per entity kind, each wrapping its own error type.
 * SdkUnknown is a single shared object for any kind this code does not model.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class GetJobEntityError {
    public data class EnvironmentDetails(val value: aws.sdk.kotlin.services.deadline.model.EnvironmentDetailsError) : GetJobEntityError()

    public data class JobAttachmentDetails(val value: aws.sdk.kotlin.services.deadline.model.JobAttachmentDetailsError) : GetJobEntityError()

    public data class JobDetails(val value: aws.sdk.kotlin.services.deadline.model.JobDetailsError) : GetJobEntityError()

    public data class StepDetails(val value: aws.sdk.kotlin.services.deadline.model.StepDetailsError) : GetJobEntityError()

    public object SdkUnknown : GetJobEntityError()
}
