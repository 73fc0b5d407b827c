/*
 * Models a step's lifecycle status as a closed set of four singleton objects, plus SdkUnknown,
 * which keeps any wire string outside that set. fromValue maps an exact, case-sensitive string to
 * its object, and value gives the string back, so the conversion round-trips for both known and
 * unknown input.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class StepLifecycleStatus {
    public abstract val value: kotlin.String

    public object CreateComplete : StepLifecycleStatus() {
        override val value: kotlin.String = "CREATE_COMPLETE"
        /**
         * toString returns the Kotlin object name, not the wire string; only value gives the wire
         * form.
         */
        override fun toString(): kotlin.String = "CreateComplete"
    }

    public object UpdateInProgress : StepLifecycleStatus() {
        override val value: kotlin.String = "UPDATE_IN_PROGRESS"
        override fun toString(): kotlin.String = "UpdateInProgress"
    }

    public object UpdateFailed : StepLifecycleStatus() {
        override val value: kotlin.String = "UPDATE_FAILED"
        override fun toString(): kotlin.String = "UpdateFailed"
    }

    public object UpdateSucceeded : StepLifecycleStatus() {
        override val value: kotlin.String = "UPDATE_SUCCEEDED"
        override fun toString(): kotlin.String = "UpdateSucceeded"
    }

    /**
     * As a data class, two SdkUnknown instances with the same string are equal, while the four
     * objects compare by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : StepLifecycleStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact. For example, "update_failed" in lower case does not match and becomes
         * SdkUnknown("update_failed").
         */
        public fun fromValue(value: kotlin.String): StepLifecycleStatus = when (value) {
            "CREATE_COMPLETE" -> CreateComplete
            "UPDATE_IN_PROGRESS" -> UpdateInProgress
            "UPDATE_FAILED" -> UpdateFailed
            "UPDATE_SUCCEEDED" -> UpdateSucceeded
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the four known objects; SdkUnknown is never included.
         */
        public fun values(): kotlin.collections.List<StepLifecycleStatus> = listOf(CreateComplete, UpdateInProgress, UpdateFailed, UpdateSucceeded)
    }
}
