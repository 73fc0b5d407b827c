/*
 * Models the wire strings for a step's target task-run status as a closed set of singleton objects
 * plus an SdkUnknown fallback. fromValue turns an incoming string into one of these objects, and
 * each object's value gives the string back, so known statuses round-trip exactly.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class StepTargetTaskRunStatus {
    public abstract val value: kotlin.String

    public object Ready : StepTargetTaskRunStatus() {
        override val value: kotlin.String = "READY"
        override fun toString(): kotlin.String = "Ready"
    }

    public object Failed : StepTargetTaskRunStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    public object Succeeded : StepTargetTaskRunStatus() {
        override val value: kotlin.String = "SUCCEEDED"
        override fun toString(): kotlin.String = "Succeeded"
    }

    public object Canceled : StepTargetTaskRunStatus() {
        override val value: kotlin.String = "CANCELED"
        override fun toString(): kotlin.String = "Canceled"
    }

    public object Suspended : StepTargetTaskRunStatus() {
        override val value: kotlin.String = "SUSPENDED"
        override fun toString(): kotlin.String = "Suspended"
    }

    public object Pending : StepTargetTaskRunStatus() {
        override val value: kotlin.String = "PENDING"
        override fun toString(): kotlin.String = "Pending"
    }

    /**
     * Holds any string that fromValue does not match, keeping it in value so it can be sent back
     * unchanged. Because it is a data class, two instances holding the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : StepTargetTaskRunStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "READY" yields Ready, while "ready" yields
         * SdkUnknown("ready").
         */
        public fun fromValue(value: kotlin.String): StepTargetTaskRunStatus = when (value) {
            "READY" -> Ready
            "FAILED" -> Failed
            "SUCCEEDED" -> Succeeded
            "CANCELED" -> Canceled
            "SUSPENDED" -> Suspended
            "PENDING" -> Pending
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the six known objects, in declaration order, and never includes SdkUnknown.
         */
        public fun values(): kotlin.collections.List<StepTargetTaskRunStatus> = listOf(Ready, Failed, Succeeded, Canceled, Suspended, Pending)
    }
}
