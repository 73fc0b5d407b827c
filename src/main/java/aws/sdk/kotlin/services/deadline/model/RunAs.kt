/*
 * Turns the wire strings for which user a task runs as into two known objects. SdkUnknown wraps
 * any other string unchanged. value gives the wire form and toString the readable name.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class RunAs {
    public abstract val value: kotlin.String

    public object QueueConfiguredUser : RunAs() {
        override val value: kotlin.String = "QUEUE_CONFIGURED_USER"
        override fun toString(): kotlin.String = "QueueConfiguredUser"
    }

    public object WorkerAgentUser : RunAs() {
        override val value: kotlin.String = "WORKER_AGENT_USER"
        override fun toString(): kotlin.String = "WorkerAgentUser"
    }

    public data class SdkUnknown(override val value: kotlin.String) : RunAs() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive. For example, "worker_agent_user" becomes
         * SdkUnknown("worker_agent_user").
         */
        public fun fromValue(value: kotlin.String): RunAs = when (value) {
            "QUEUE_CONFIGURED_USER" -> QueueConfiguredUser
            "WORKER_AGENT_USER" -> WorkerAgentUser
            else -> SdkUnknown(value)
        }

        /**
         * Lists the two known options only, never an SdkUnknown.
         */
        public fun values(): kotlin.collections.List<RunAs> = listOf(QueueConfiguredUser, WorkerAgentUser)
    }
}
