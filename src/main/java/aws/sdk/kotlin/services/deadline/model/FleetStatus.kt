/*
 * Open enumeration of fleet states: six singletons each carry their wire string in value, and
 * SdkUnknown keeps any other string. fromValue maps a string to its singleton and falls back to
 * SdkUnknown, so parsing never throws and value on the result returns the original string.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class FleetStatus {
    public abstract val value: kotlin.String

    public object Active : FleetStatus() {
        override val value: kotlin.String = "ACTIVE"
        override fun toString(): kotlin.String = "Active"
    }

    public object CreateInProgress : FleetStatus() {
        override val value: kotlin.String = "CREATE_IN_PROGRESS"
        override fun toString(): kotlin.String = "CreateInProgress"
    }

    public object UpdateInProgress : FleetStatus() {
        override val value: kotlin.String = "UPDATE_IN_PROGRESS"
        override fun toString(): kotlin.String = "UpdateInProgress"
    }

    public object CreateFailed : FleetStatus() {
        override val value: kotlin.String = "CREATE_FAILED"
        override fun toString(): kotlin.String = "CreateFailed"
    }

    public object UpdateFailed : FleetStatus() {
        override val value: kotlin.String = "UPDATE_FAILED"
        override fun toString(): kotlin.String = "UpdateFailed"
    }

    public object Suspended : FleetStatus() {
        override val value: kotlin.String = "SUSPENDED"
        override fun toString(): kotlin.String = "Suspended"
    }

    /**
     * Because this is a data class, two SdkUnknown values are equal when their strings match. For
     * example, fromValue("PAUSED") gives SdkUnknown("PAUSED"), which prints as
     * "SdkUnknown(PAUSED)".
     */
    public data class SdkUnknown(override val value: kotlin.String) : FleetStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): FleetStatus = when (value) {
            "ACTIVE" -> Active
            "CREATE_IN_PROGRESS" -> CreateInProgress
            "UPDATE_IN_PROGRESS" -> UpdateInProgress
            "CREATE_FAILED" -> CreateFailed
            "UPDATE_FAILED" -> UpdateFailed
            "SUSPENDED" -> Suspended
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the six known states; SdkUnknown is never included, because its set of values
         * is open.
         */
        public fun values(): kotlin.collections.List<FleetStatus> = listOf(Active, CreateInProgress, UpdateInProgress, CreateFailed, UpdateFailed, Suspended)
    }
}
