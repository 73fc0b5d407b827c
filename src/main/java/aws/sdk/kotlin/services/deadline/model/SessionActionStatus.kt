/*
 * Represents a session action's status as eleven singleton objects, each pairing a wire string in
 * value with a Kotlin-style name from toString, plus SdkUnknown for any other string. fromValue
 * converts a received string to its object and values() lists the known ones, so code can switch
 * on status without losing unfamiliar strings.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class SessionActionStatus {
    /**
     * The exact string that is sent and received, which differs from toString:
     * NeverAttempted.value is "NEVER_ATTEMPTED", but it prints as "NeverAttempted".
     */
    public abstract val value: kotlin.String

    public object Assigned : SessionActionStatus() {
        override val value: kotlin.String = "ASSIGNED"
        override fun toString(): kotlin.String = "Assigned"
    }

    public object Running : SessionActionStatus() {
        override val value: kotlin.String = "RUNNING"
        override fun toString(): kotlin.String = "Running"
    }

    public object Canceling : SessionActionStatus() {
        override val value: kotlin.String = "CANCELING"
        override fun toString(): kotlin.String = "Canceling"
    }

    public object Succeeded : SessionActionStatus() {
        override val value: kotlin.String = "SUCCEEDED"
        override fun toString(): kotlin.String = "Succeeded"
    }

    public object Failed : SessionActionStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    public object Interrupted : SessionActionStatus() {
        override val value: kotlin.String = "INTERRUPTED"
        override fun toString(): kotlin.String = "Interrupted"
    }

    public object Canceled : SessionActionStatus() {
        override val value: kotlin.String = "CANCELED"
        override fun toString(): kotlin.String = "Canceled"
    }

    public object NeverAttempted : SessionActionStatus() {
        override val value: kotlin.String = "NEVER_ATTEMPTED"
        override fun toString(): kotlin.String = "NeverAttempted"
    }

    public object Scheduled : SessionActionStatus() {
        override val value: kotlin.String = "SCHEDULED"
        override fun toString(): kotlin.String = "Scheduled"
    }

    public object Reclaiming : SessionActionStatus() {
        override val value: kotlin.String = "RECLAIMING"
        override fun toString(): kotlin.String = "Reclaiming"
    }

    public object Reclaimed : SessionActionStatus() {
        override val value: kotlin.String = "RECLAIMED"
        override fun toString(): kotlin.String = "Reclaimed"
    }

    /**
     * A data class, so SdkUnknown("X") equals another SdkUnknown("X"). Its value is the
     * unrecognized string itself, and SessionActionSummary.Builder.correctErrors creates one with
     * "no value provided".
     */
    public data class SdkUnknown(override val value: kotlin.String) : SessionActionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match on the wire string is exact and case-sensitive, so "running" or " RUNNING"
         * falls through to SdkUnknown rather than Running.
         */
        public fun fromValue(value: kotlin.String): SessionActionStatus = when (value) {
            "ASSIGNED" -> Assigned
            "RUNNING" -> Running
            "CANCELING" -> Canceling
            "SUCCEEDED" -> Succeeded
            "FAILED" -> Failed
            "INTERRUPTED" -> Interrupted
            "CANCELED" -> Canceled
            "NEVER_ATTEMPTED" -> NeverAttempted
            "SCHEDULED" -> Scheduled
            "RECLAIMING" -> Reclaiming
            "RECLAIMED" -> Reclaimed
            else -> SdkUnknown(value)
        }

        /**
         * Holds the eleven known objects in declaration order and never an SdkUnknown, so a new
         * status must be added both here and in fromValue.
         */
        public fun values(): kotlin.collections.List<SessionActionStatus> = listOf(Assigned, Running, Canceling, Succeeded, Failed, Interrupted, Canceled, NeverAttempted, Scheduled, Reclaiming, Reclaimed)
    }
}
