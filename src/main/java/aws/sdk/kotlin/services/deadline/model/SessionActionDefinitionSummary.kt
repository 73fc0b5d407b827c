/*
 * Summary counterpart of SessionActionDefinition, with the same four variant names each wrapping a
 * summary type, plus SdkUnknown. The data-class variants compare and hash by their wrapped value.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class SessionActionDefinitionSummary {
    public data class EnvEnter(val value: aws.sdk.kotlin.services.deadline.model.EnvironmentEnterSessionActionDefinitionSummary) : SessionActionDefinitionSummary()

    public data class EnvExit(val value: aws.sdk.kotlin.services.deadline.model.EnvironmentExitSessionActionDefinitionSummary) : SessionActionDefinitionSummary()

    public data class SyncInputJobAttachments(val value: aws.sdk.kotlin.services.deadline.model.SyncInputJobAttachmentsSessionActionDefinitionSummary) : SessionActionDefinitionSummary()

    public data class TaskRun(val value: aws.sdk.kotlin.services.deadline.model.TaskRunSessionActionDefinitionSummary) : SessionActionDefinitionSummary()

    /**
     * SessionActionSummary.Builder.correctErrors uses this object when definition is missing.
     */
    public object SdkUnknown : SessionActionDefinitionSummary()
}
