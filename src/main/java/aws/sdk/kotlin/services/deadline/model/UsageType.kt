/*
 * Two known usage kinds, each with a wire string in value; fromValue maps text to Compute or
 * License and keeps anything else in SdkUnknown.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class UsageType {
    public abstract val value: kotlin.String

    public object Compute : UsageType() {
        override val value: kotlin.String = "COMPUTE"
        override fun toString(): kotlin.String = "Compute"
    }

    public object License : UsageType() {
        override val value: kotlin.String = "LICENSE"
        override fun toString(): kotlin.String = "License"
    }

    public data class SdkUnknown(override val value: kotlin.String) : UsageType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): UsageType = when (value) {
            "COMPUTE" -> Compute
            "LICENSE" -> License
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the two fixed objects, in declaration order, and never includes an
         * SdkUnknown.
         */
        public fun values(): kotlin.collections.List<UsageType> = listOf(Compute, License)
    }
}
