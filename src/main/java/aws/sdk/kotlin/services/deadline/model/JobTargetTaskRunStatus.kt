/*
 * Maps wire status strings for a job target task run onto a closed set of singleton objects, and
 * SdkUnknown keeps any string the set does not list. fromValue turns raw text into an instance,
 * value gives the wire string back, and values() lists only the known singletons.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class JobTargetTaskRunStatus {
    public abstract val value: kotlin.String

    public object Ready : JobTargetTaskRunStatus() {
        override val value: kotlin.String = "READY"
        override fun toString(): kotlin.String = "Ready"
    }

    public object Failed : JobTargetTaskRunStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    public object Succeeded : JobTargetTaskRunStatus() {
        override val value: kotlin.String = "SUCCEEDED"
        override fun toString(): kotlin.String = "Succeeded"
    }

    public object Canceled : JobTargetTaskRunStatus() {
        override val value: kotlin.String = "CANCELED"
        override fun toString(): kotlin.String = "Canceled"
    }

    public object Suspended : JobTargetTaskRunStatus() {
        override val value: kotlin.String = "SUSPENDED"
        override fun toString(): kotlin.String = "Suspended"
    }

    public object Pending : JobTargetTaskRunStatus() {
        override val value: kotlin.String = "PENDING"
        override fun toString(): kotlin.String = "Pending"
    }

    /**
     * An unrecognised string is kept exactly as received, so its value can be sent back unchanged.
     * Because this is a data class, two SdkUnknown instances holding the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : JobTargetTaskRunStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "READY" gives Ready, while "ready" falls through
         * to SdkUnknown("ready").
         */
        public fun fromValue(value: kotlin.String): JobTargetTaskRunStatus = when (value) {
            "READY" -> Ready
            "FAILED" -> Failed
            "SUCCEEDED" -> Succeeded
            "CANCELED" -> Canceled
            "SUSPENDED" -> Suspended
            "PENDING" -> Pending
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<JobTargetTaskRunStatus> = listOf(Ready, Failed, Succeeded, Canceled, Suspended, Pending)
    }
}
