/*
 * Maps the six known target run status strings to singleton objects and keeps any other string in
 * SdkUnknown, so an unexpected value is preserved rather than rejected. value holds the exact wire
 * string, while toString returns the object's name.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class TaskTargetRunStatus {
    public abstract val value: kotlin.String

    public object Ready : TaskTargetRunStatus() {
        override val value: kotlin.String = "READY"
        override fun toString(): kotlin.String = "Ready"
    }

    public object Failed : TaskTargetRunStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    public object Succeeded : TaskTargetRunStatus() {
        override val value: kotlin.String = "SUCCEEDED"
        override fun toString(): kotlin.String = "Succeeded"
    }

    public object Canceled : TaskTargetRunStatus() {
        override val value: kotlin.String = "CANCELED"
        override fun toString(): kotlin.String = "Canceled"
    }

    public object Suspended : TaskTargetRunStatus() {
        override val value: kotlin.String = "SUSPENDED"
        override fun toString(): kotlin.String = "Suspended"
    }

    public object Pending : TaskTargetRunStatus() {
        override val value: kotlin.String = "PENDING"
        override fun toString(): kotlin.String = "Pending"
    }

    /**
     * SdkUnknown is a data class, so two instances holding the same string are equal and hash
     * alike. Its value is the raw string that was given to fromValue.
     */
    public data class SdkUnknown(override val value: kotlin.String) : TaskTargetRunStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. For example, "READY" yields Ready, while "ready"
         * yields SdkUnknown("ready").
         */
        public fun fromValue(value: kotlin.String): TaskTargetRunStatus = when (value) {
            "READY" -> Ready
            "FAILED" -> Failed
            "SUCCEEDED" -> Succeeded
            "CANCELED" -> Canceled
            "SUSPENDED" -> Suspended
            "PENDING" -> Pending
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the six known objects and never includes an SdkUnknown.
         */
        public fun values(): kotlin.collections.List<TaskTargetRunStatus> = listOf(Ready, Failed, Succeeded, Canceled, Suspended, Pending)
    }
}
