/*
 * Maps lower-case, hyphenated strings to three known objects. fromValue needs an exact match, so
 * "Spot" or "SPOT" becomes an SdkUnknown, which keeps the raw text and compares by it. toString
 * yields the Kotlin name, such as WaitAndSave, so the string form must be read from value instead.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class Ec2MarketType {
    public abstract val value: kotlin.String

    public object OnDemand : Ec2MarketType() {
        override val value: kotlin.String = "on-demand"
        override fun toString(): kotlin.String = "OnDemand"
    }

    public object Spot : Ec2MarketType() {
        override val value: kotlin.String = "spot"
        override fun toString(): kotlin.String = "Spot"
    }

    public object WaitAndSave : Ec2MarketType() {
        override val value: kotlin.String = "wait-and-save"
        override fun toString(): kotlin.String = "WaitAndSave"
    }

    public data class SdkUnknown(override val value: kotlin.String) : Ec2MarketType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): Ec2MarketType = when (value) {
            "on-demand" -> OnDemand
            "spot" -> Spot
            "wait-and-save" -> WaitAndSave
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the three named objects and omits SdkUnknown.
         */
        public fun values(): kotlin.collections.List<Ec2MarketType> = listOf(OnDemand, Spot, WaitAndSave)
    }
}
