/*
 * Maps the wire strings for why a queue is blocked onto a closed set. There is one object per
 * known string, and SdkUnknown wraps any other string, so an unrecognised value survives instead
 * of failing.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class QueueBlockedReason {
    public abstract val value: kotlin.String

    public object NoBudgetConfigured : QueueBlockedReason() {
        override val value: kotlin.String = "NO_BUDGET_CONFIGURED"
        override fun toString(): kotlin.String = "NoBudgetConfigured"
    }

    public object BudgetThresholdReached : QueueBlockedReason() {
        override val value: kotlin.String = "BUDGET_THRESHOLD_REACHED"
        override fun toString(): kotlin.String = "BudgetThresholdReached"
    }

    public data class SdkUnknown(override val value: kotlin.String) : QueueBlockedReason() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. For example, "no_budget_configured" becomes
         * SdkUnknown("no_budget_configured"), not NoBudgetConfigured.
         */
        public fun fromValue(value: kotlin.String): QueueBlockedReason = when (value) {
            "NO_BUDGET_CONFIGURED" -> NoBudgetConfigured
            "BUDGET_THRESHOLD_REACHED" -> BudgetThresholdReached
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the two known objects and never an SdkUnknown.
         */
        public fun values(): kotlin.collections.List<QueueBlockedReason> = listOf(NoBudgetConfigured, BudgetThresholdReached)
    }
}
