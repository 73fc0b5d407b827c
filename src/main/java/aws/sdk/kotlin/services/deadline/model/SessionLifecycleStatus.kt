/*
 * Lists the session lifecycle states STARTED, UPDATE_IN_PROGRESS, UPDATE_SUCCEEDED, UPDATE_FAILED
 * and ENDED as singletons carrying their wire string in value, with SdkUnknown keeping any other
 * string. fromValue converts a string to its object and values() gives the known set.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class SessionLifecycleStatus {
    public abstract val value: kotlin.String

    public object Started : SessionLifecycleStatus() {
        override val value: kotlin.String = "STARTED"
        override fun toString(): kotlin.String = "Started"
    }

    public object UpdateInProgress : SessionLifecycleStatus() {
        override val value: kotlin.String = "UPDATE_IN_PROGRESS"
        override fun toString(): kotlin.String = "UpdateInProgress"
    }

    public object UpdateSucceeded : SessionLifecycleStatus() {
        override val value: kotlin.String = "UPDATE_SUCCEEDED"
        override fun toString(): kotlin.String = "UpdateSucceeded"
    }

    public object UpdateFailed : SessionLifecycleStatus() {
        override val value: kotlin.String = "UPDATE_FAILED"
        override fun toString(): kotlin.String = "UpdateFailed"
    }

    /**
     * Distinct from SessionLifecycleTargetStatus.Ended despite sharing the value "ENDED", so the
     * two never compare equal.
     */
    public object Ended : SessionLifecycleStatus() {
        override val value: kotlin.String = "ENDED"
        override fun toString(): kotlin.String = "Ended"
    }

    /**
     * SessionSummary.Builder.correctErrors builds one of these with "no value provided" when
     * lifecycleStatus is missing.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SessionLifecycleStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive, so "UPDATE-FAILED" with a hyphen becomes
         * SdkUnknown("UPDATE-FAILED").
         */
        public fun fromValue(value: kotlin.String): SessionLifecycleStatus = when (value) {
            "STARTED" -> Started
            "UPDATE_IN_PROGRESS" -> UpdateInProgress
            "UPDATE_SUCCEEDED" -> UpdateSucceeded
            "UPDATE_FAILED" -> UpdateFailed
            "ENDED" -> Ended
            else -> SdkUnknown(value)
        }

        /**
         * Returns five entries and no SdkUnknown, and must be kept in step with fromValue.
         */
        public fun values(): kotlin.collections.List<SessionLifecycleStatus> = listOf(Started, UpdateInProgress, UpdateSucceeded, UpdateFailed, Ended)
    }
}
