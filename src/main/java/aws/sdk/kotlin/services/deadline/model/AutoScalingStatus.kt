/*
 * Maps the three auto-scaling status strings to singleton cases, and SdkUnknown carries any other
 * string unchanged in value. fromValue reads a string in, and value gives it back out.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class AutoScalingStatus {
    public abstract val value: kotlin.String

    public object Growing : AutoScalingStatus() {
        override val value: kotlin.String = "GROWING"
        override fun toString(): kotlin.String = "Growing"
    }

    public object Steady : AutoScalingStatus() {
        override val value: kotlin.String = "STEADY"
        override fun toString(): kotlin.String = "Steady"
    }

    public object Shrinking : AutoScalingStatus() {
        override val value: kotlin.String = "SHRINKING"
        override fun toString(): kotlin.String = "Shrinking"
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AutoScalingStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Only an exact match counts; for example, "GROWING " with a trailing space becomes
         * SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): AutoScalingStatus = when (value) {
            "GROWING" -> Growing
            "STEADY" -> Steady
            "SHRINKING" -> Shrinking
            else -> SdkUnknown(value)
        }

        /**
         * Returns the three known cases in declaration order, without SdkUnknown.
         */
        public fun values(): kotlin.collections.List<AutoScalingStatus> = listOf(Growing, Steady, Shrinking)
    }
}
