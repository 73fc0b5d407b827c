/*
 * Closed set of session action definitions: four data-class wrappers, each holding one concrete
 * definition object, plus an SdkUnknown singleton. Because the class is sealed, a when over it can
 * be exhaustive.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class AssignedSessionActionDefinition {
    public data class EnvEnter(val value: aws.sdk.kotlin.services.deadline.model.AssignedEnvironmentEnterSessionActionDefinition) : AssignedSessionActionDefinition()

    public data class EnvExit(val value: aws.sdk.kotlin.services.deadline.model.AssignedEnvironmentExitSessionActionDefinition) : AssignedSessionActionDefinition()

    public data class SyncInputJobAttachments(val value: aws.sdk.kotlin.services.deadline.model.AssignedSyncInputJobAttachmentsSessionActionDefinition) : AssignedSessionActionDefinition()

    public data class TaskRun(val value: aws.sdk.kotlin.services.deadline.model.AssignedTaskRunSessionActionDefinition) : AssignedSessionActionDefinition()

    /**
     * Carries no payload; AssignedSessionAction.Builder.correctErrors assigns it as the default.
     */
    public object SdkUnknown : AssignedSessionActionDefinition()
}
