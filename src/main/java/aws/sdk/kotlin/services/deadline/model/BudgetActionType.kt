/*
 * Maps the wire strings for budget actions to two singleton objects, and maps any other string to
 * SdkUnknown, which keeps the raw text. fromValue parses, value gives the string back, and values
 * lists only the two known cases.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class BudgetActionType {
    public abstract val value: kotlin.String

    public object StopSchedulingAndCompleteTasks : BudgetActionType() {
        override val value: kotlin.String = "STOP_SCHEDULING_AND_COMPLETE_TASKS"
        override fun toString(): kotlin.String = "StopSchedulingAndCompleteTasks"
    }

    public object StopSchedulingAndCancelTasks : BudgetActionType() {
        override val value: kotlin.String = "STOP_SCHEDULING_AND_CANCEL_TASKS"
        override fun toString(): kotlin.String = "StopSchedulingAndCancelTasks"
    }

    /**
     * Being a data class, two SdkUnknown instances are equal when their raw strings are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : BudgetActionType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so a lowercase variant lands in SdkUnknown with
         * that text.
         */
        public fun fromValue(value: kotlin.String): BudgetActionType = when (value) {
            "STOP_SCHEDULING_AND_COMPLETE_TASKS" -> StopSchedulingAndCompleteTasks
            "STOP_SCHEDULING_AND_CANCEL_TASKS" -> StopSchedulingAndCancelTasks
            else -> SdkUnknown(value)
        }

        /**
         * SdkUnknown is left out because it has no single fixed value.
         */
        public fun values(): kotlin.collections.List<BudgetActionType> = listOf(StopSchedulingAndCompleteTasks, StopSchedulingAndCancelTasks)
    }
}
