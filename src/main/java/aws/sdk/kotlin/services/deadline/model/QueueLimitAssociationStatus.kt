/*
 * Turns the wire strings for a queue-to-limit association's state into four known objects.
 * SdkUnknown holds any other string unchanged. value gives the wire form and toString the readable
 * name.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class QueueLimitAssociationStatus {
    public abstract val value: kotlin.String

    public object Active : QueueLimitAssociationStatus() {
        override val value: kotlin.String = "ACTIVE"
        override fun toString(): kotlin.String = "Active"
    }

    public object StopLimitUsageAndCompleteTasks : QueueLimitAssociationStatus() {
        override val value: kotlin.String = "STOP_LIMIT_USAGE_AND_COMPLETE_TASKS"
        override fun toString(): kotlin.String = "StopLimitUsageAndCompleteTasks"
    }

    public object StopLimitUsageAndCancelTasks : QueueLimitAssociationStatus() {
        override val value: kotlin.String = "STOP_LIMIT_USAGE_AND_CANCEL_TASKS"
        override fun toString(): kotlin.String = "StopLimitUsageAndCancelTasks"
    }

    public object Stopped : QueueLimitAssociationStatus() {
        override val value: kotlin.String = "STOPPED"
        override fun toString(): kotlin.String = "Stopped"
    }

    /**
     * Being a data class, SdkUnknown compares by its wrapped string. The four objects are
     * singletons.
     */
    public data class SdkUnknown(override val value: kotlin.String) : QueueLimitAssociationStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * This is a case-sensitive lookup. For example, "Active" becomes SdkUnknown("Active"), not
         * Active.
         */
        public fun fromValue(value: kotlin.String): QueueLimitAssociationStatus = when (value) {
            "ACTIVE" -> Active
            "STOP_LIMIT_USAGE_AND_COMPLETE_TASKS" -> StopLimitUsageAndCompleteTasks
            "STOP_LIMIT_USAGE_AND_CANCEL_TASKS" -> StopLimitUsageAndCancelTasks
            "STOPPED" -> Stopped
            else -> SdkUnknown(value)
        }

        /**
         * Lists the four known states in declaration order. SdkUnknown is left out.
         */
        public fun values(): kotlin.collections.List<QueueLimitAssociationStatus> = listOf(Active, StopLimitUsageAndCompleteTasks, StopLimitUsageAndCancelTasks, Stopped)
    }
}
