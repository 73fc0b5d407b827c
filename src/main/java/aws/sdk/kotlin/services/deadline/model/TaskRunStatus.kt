/*
 * Represents a task run's status as twelve singleton objects, one per known wire string, plus
 * SdkUnknown for anything else. fromValue decodes a string, and value encodes it back. toString
 * gives a readable name that differs from the wire form, such as NotCompatible for
 * "NOT_COMPATIBLE". values() lists the known states for callers that need to enumerate them.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class TaskRunStatus {
    /**
     * The exact string sent and received. Each object returns the same constant, so
     * fromValue(s.value) gives back s for all twelve states.
     */
    public abstract val value: kotlin.String

    public object Pending : TaskRunStatus() {
        override val value: kotlin.String = "PENDING"
        override fun toString(): kotlin.String = "Pending"
    }

    public object Ready : TaskRunStatus() {
        override val value: kotlin.String = "READY"
        override fun toString(): kotlin.String = "Ready"
    }

    public object Assigned : TaskRunStatus() {
        override val value: kotlin.String = "ASSIGNED"
        override fun toString(): kotlin.String = "Assigned"
    }

    public object Starting : TaskRunStatus() {
        override val value: kotlin.String = "STARTING"
        override fun toString(): kotlin.String = "Starting"
    }

    public object Scheduled : TaskRunStatus() {
        override val value: kotlin.String = "SCHEDULED"
        override fun toString(): kotlin.String = "Scheduled"
    }

    public object Interrupting : TaskRunStatus() {
        override val value: kotlin.String = "INTERRUPTING"
        override fun toString(): kotlin.String = "Interrupting"
    }

    public object Running : TaskRunStatus() {
        override val value: kotlin.String = "RUNNING"
        override fun toString(): kotlin.String = "Running"
    }

    public object Suspended : TaskRunStatus() {
        override val value: kotlin.String = "SUSPENDED"
        override fun toString(): kotlin.String = "Suspended"
    }

    public object Canceled : TaskRunStatus() {
        override val value: kotlin.String = "CANCELED"
        override fun toString(): kotlin.String = "Canceled"
    }

    public object Failed : TaskRunStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    public object Succeeded : TaskRunStatus() {
        override val value: kotlin.String = "SUCCEEDED"
        override fun toString(): kotlin.String = "Succeeded"
    }

    public object NotCompatible : TaskRunStatus() {
        override val value: kotlin.String = "NOT_COMPATIBLE"
        override fun toString(): kotlin.String = "NotCompatible"
    }

    /**
     * Created for each unmatched string. Because it is a data class, SdkUnknown("X") equals
     * another SdkUnknown("X"), while known states are compared as single objects.
     */
    public data class SdkUnknown(override val value: kotlin.String) : TaskRunStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive against the twelve strings, so "Running" yields
         * SdkUnknown("Running"), not Running.
         */
        public fun fromValue(value: kotlin.String): TaskRunStatus = when (value) {
            "PENDING" -> Pending
            "READY" -> Ready
            "ASSIGNED" -> Assigned
            "STARTING" -> Starting
            "SCHEDULED" -> Scheduled
            "INTERRUPTING" -> Interrupting
            "RUNNING" -> Running
            "SUSPENDED" -> Suspended
            "CANCELED" -> Canceled
            "FAILED" -> Failed
            "SUCCEEDED" -> Succeeded
            "NOT_COMPATIBLE" -> NotCompatible
            else -> SdkUnknown(value)
        }

        /**
         * Returns the twelve known objects in declaration order and never includes SdkUnknown, so
         * the list always has 12 entries.
         */
        public fun values(): kotlin.collections.List<TaskRunStatus> = listOf(Pending, Ready, Assigned, Starting, Scheduled, Interrupting, Running, Suspended, Canceled, Failed, Succeeded, NotCompatible)
    }
}
