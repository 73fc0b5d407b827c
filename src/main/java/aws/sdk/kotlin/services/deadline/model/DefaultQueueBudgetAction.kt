/*
 * Maps the three budget action strings to singleton objects, with SdkUnknown keeping any other
 * string unchanged. value gives the string, and toString gives the readable member name, for
 * example None versus NONE.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class DefaultQueueBudgetAction {
    public abstract val value: kotlin.String

    public object None : DefaultQueueBudgetAction() {
        override val value: kotlin.String = "NONE"
        override fun toString(): kotlin.String = "None"
    }

    public object StopSchedulingAndCompleteTasks : DefaultQueueBudgetAction() {
        override val value: kotlin.String = "STOP_SCHEDULING_AND_COMPLETE_TASKS"
        override fun toString(): kotlin.String = "StopSchedulingAndCompleteTasks"
    }

    public object StopSchedulingAndCancelTasks : DefaultQueueBudgetAction() {
        override val value: kotlin.String = "STOP_SCHEDULING_AND_CANCEL_TASKS"
        override fun toString(): kotlin.String = "StopSchedulingAndCancelTasks"
    }

    /**
     * As a data class, two SdkUnknown values holding the same string are equal and hash alike,
     * while the known members rely on singleton identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DefaultQueueBudgetAction() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact. For example, "STOP_SCHEDULING_AND_CANCEL_TASKS" yields
         * StopSchedulingAndCancelTasks, but a trailing space would yield SdkUnknown instead.
         */
        public fun fromValue(value: kotlin.String): DefaultQueueBudgetAction = when (value) {
            "NONE" -> None
            "STOP_SCHEDULING_AND_COMPLETE_TASKS" -> StopSchedulingAndCompleteTasks
            "STOP_SCHEDULING_AND_CANCEL_TASKS" -> StopSchedulingAndCancelTasks
            else -> SdkUnknown(value)
        }

        /**
         * Lists the three known actions in declaration order; SdkUnknown is never included.
         */
        public fun values(): kotlin.collections.List<DefaultQueueBudgetAction> = listOf(None, StopSchedulingAndCompleteTasks, StopSchedulingAndCancelTasks)
    }
}
