/*
 * Turns budget status strings into Active, Inactive, or SdkUnknown holding the unmatched text.
 * fromValue and value convert between the two forms.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class BudgetStatus {
    public abstract val value: kotlin.String

    public object Active : BudgetStatus() {
        override val value: kotlin.String = "ACTIVE"
        override fun toString(): kotlin.String = "Active"
    }

    public object Inactive : BudgetStatus() {
        override val value: kotlin.String = "INACTIVE"
        override fun toString(): kotlin.String = "Inactive"
    }

    public data class SdkUnknown(override val value: kotlin.String) : BudgetStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact string match; for example "active" yields SdkUnknown("active").
         */
        public fun fromValue(value: kotlin.String): BudgetStatus = when (value) {
            "ACTIVE" -> Active
            "INACTIVE" -> Inactive
            else -> SdkUnknown(value)
        }

        /**
         * Returns the two known statuses in declaration order, without SdkUnknown.
         */
        public fun values(): kotlin.collections.List<BudgetStatus> = listOf(Active, Inactive)
    }
}
