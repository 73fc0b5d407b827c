/*
 * Models a session action definition as one of four wrapping variants or the payload-free
 * SdkUnknown object, so a when over this sealed class must handle SdkUnknown too.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class SessionActionDefinition {
    public data class EnvEnter(val value: aws.sdk.kotlin.services.deadline.model.EnvironmentEnterSessionActionDefinition) : SessionActionDefinition()

    public data class EnvExit(val value: aws.sdk.kotlin.services.deadline.model.EnvironmentExitSessionActionDefinition) : SessionActionDefinition()

    public data class SyncInputJobAttachments(val value: aws.sdk.kotlin.services.deadline.model.SyncInputJobAttachmentsSessionActionDefinition) : SessionActionDefinition()

    public data class TaskRun(val value: aws.sdk.kotlin.services.deadline.model.TaskRunSessionActionDefinition) : SessionActionDefinition()

    /**
     * Holds no data, so the content of an unrecognized definition is not kept.
     */
    public object SdkUnknown : SessionActionDefinition()
}
