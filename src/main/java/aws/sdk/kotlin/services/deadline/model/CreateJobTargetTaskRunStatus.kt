/*
 * Closed set of target task run statuses mapped to and from wire strings. fromValue turns an
 * exact, case-sensitive string into Ready or Suspended, and wraps any other string in SdkUnknown
 * so that it survives unchanged.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class CreateJobTargetTaskRunStatus {
    public abstract val value: kotlin.String

    public object Ready : CreateJobTargetTaskRunStatus() {
        override val value: kotlin.String = "READY"
        override fun toString(): kotlin.String = "Ready"
    }

    public object Suspended : CreateJobTargetTaskRunStatus() {
        override val value: kotlin.String = "SUSPENDED"
        override fun toString(): kotlin.String = "Suspended"
    }

    public data class SdkUnknown(override val value: kotlin.String) : CreateJobTargetTaskRunStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): CreateJobTargetTaskRunStatus = when (value) {
            "READY" -> Ready
            "SUSPENDED" -> Suspended
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the two known statuses; SdkUnknown values never appear here.
         */
        public fun values(): kotlin.collections.List<CreateJobTargetTaskRunStatus> = listOf(Ready, Suspended)
    }
}
