/*
 * Maps the wire strings of a queue limit association status to a closed set of singleton objects,
 * with SdkUnknown keeping any other string so that parsing never fails. fromValue turns a string
 * into a case, value turns a case back into its string, and toString gives the Kotlin-style name
 * rather than the wire string.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class UpdateQueueLimitAssociationStatus {
    public abstract val value: kotlin.String

    public object Active : UpdateQueueLimitAssociationStatus() {
        override val value: kotlin.String = "ACTIVE"
        override fun toString(): kotlin.String = "Active"
    }

    public object StopLimitUsageAndCompleteTasks : UpdateQueueLimitAssociationStatus() {
        override val value: kotlin.String = "STOP_LIMIT_USAGE_AND_COMPLETE_TASKS"
        override fun toString(): kotlin.String = "StopLimitUsageAndCompleteTasks"
    }

    public object StopLimitUsageAndCancelTasks : UpdateQueueLimitAssociationStatus() {
        override val value: kotlin.String = "STOP_LIMIT_USAGE_AND_CANCEL_TASKS"
        override fun toString(): kotlin.String = "StopLimitUsageAndCancelTasks"
    }

    public data class SdkUnknown(override val value: kotlin.String) : UpdateQueueLimitAssociationStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "active" yields SdkUnknown("active"), not
         * Active.
         */
        public fun fromValue(value: kotlin.String): UpdateQueueLimitAssociationStatus = when (value) {
            "ACTIVE" -> Active
            "STOP_LIMIT_USAGE_AND_COMPLETE_TASKS" -> StopLimitUsageAndCompleteTasks
            "STOP_LIMIT_USAGE_AND_CANCEL_TASKS" -> StopLimitUsageAndCancelTasks
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the three known cases and never includes SdkUnknown.
         */
        public fun values(): kotlin.collections.List<UpdateQueueLimitAssociationStatus> = listOf(Active, StopLimitUsageAndCompleteTasks, StopLimitUsageAndCancelTasks)
    }
}
