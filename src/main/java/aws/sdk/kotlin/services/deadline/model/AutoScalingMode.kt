/*
 * Maps the auto-scaling mode strings to two singleton cases and keeps any other string in
 * SdkUnknown, so an unrecognized value can be read back unchanged through value.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class AutoScalingMode {
    public abstract val value: kotlin.String

    public object NoScaling : AutoScalingMode() {
        override val value: kotlin.String = "NO_SCALING"
        override fun toString(): kotlin.String = "NoScaling"
    }

    public object EventBasedAutoScaling : AutoScalingMode() {
        override val value: kotlin.String = "EVENT_BASED_AUTO_SCALING"
        override fun toString(): kotlin.String = "EventBasedAutoScaling"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AutoScalingMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "NO_SCALING" gives NoScaling, while "no_scaling"
         * gives SdkUnknown("no_scaling").
         */
        public fun fromValue(value: kotlin.String): AutoScalingMode = when (value) {
            "NO_SCALING" -> NoScaling
            "EVENT_BASED_AUTO_SCALING" -> EventBasedAutoScaling
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the known cases and never includes SdkUnknown.
         */
        public fun values(): kotlin.collections.List<AutoScalingMode> = listOf(NoScaling, EventBasedAutoScaling)
    }
}
