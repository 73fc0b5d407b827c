/*
 * Maps string forms to a closed set of status objects. fromValue matches the exact, case-sensitive
 * string and wraps anything else, such as lower-case "resolved", in SdkUnknown, which keeps the
 * raw text. value holds the string form, while toString gives the Kotlin name.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class DependencyConsumerResolutionStatus {
    public abstract val value: kotlin.String

    public object Resolved : DependencyConsumerResolutionStatus() {
        override val value: kotlin.String = "RESOLVED"
        override fun toString(): kotlin.String = "Resolved"
    }

    public object Unresolved : DependencyConsumerResolutionStatus() {
        override val value: kotlin.String = "UNRESOLVED"
        override fun toString(): kotlin.String = "Unresolved"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DependencyConsumerResolutionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): DependencyConsumerResolutionStatus = when (value) {
            "RESOLVED" -> Resolved
            "UNRESOLVED" -> Unresolved
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the named objects and never an SdkUnknown.
         */
        public fun values(): kotlin.collections.List<DependencyConsumerResolutionStatus> = listOf(Resolved, Unresolved)
    }
}
