/*
 * Turns the wire strings for a queue-to-fleet association's state into four known objects.
 * SdkUnknown keeps any unrecognised string as it was received. value holds the wire form and
 * toString the readable name.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class QueueFleetAssociationStatus {
    public abstract val value: kotlin.String

    public object Active : QueueFleetAssociationStatus() {
        override val value: kotlin.String = "ACTIVE"
        override fun toString(): kotlin.String = "Active"
    }

    public object StopSchedulingAndCompleteTasks : QueueFleetAssociationStatus() {
        override val value: kotlin.String = "STOP_SCHEDULING_AND_COMPLETE_TASKS"
        override fun toString(): kotlin.String = "StopSchedulingAndCompleteTasks"
    }

    public object StopSchedulingAndCancelTasks : QueueFleetAssociationStatus() {
        override val value: kotlin.String = "STOP_SCHEDULING_AND_CANCEL_TASKS"
        override fun toString(): kotlin.String = "StopSchedulingAndCancelTasks"
    }

    public object Stopped : QueueFleetAssociationStatus() {
        override val value: kotlin.String = "STOPPED"
        override fun toString(): kotlin.String = "Stopped"
    }

    /**
     * As a data class, two SdkUnknown values with the same string are equal. The known objects are
     * singletons and compare by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : QueueFleetAssociationStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The comparison is exact. For example, "stopped" in lower case becomes
         * SdkUnknown("stopped"), not Stopped.
         */
        public fun fromValue(value: kotlin.String): QueueFleetAssociationStatus = when (value) {
            "ACTIVE" -> Active
            "STOP_SCHEDULING_AND_COMPLETE_TASKS" -> StopSchedulingAndCompleteTasks
            "STOP_SCHEDULING_AND_CANCEL_TASKS" -> StopSchedulingAndCancelTasks
            "STOPPED" -> Stopped
            else -> SdkUnknown(value)
        }

        /**
         * Returns the four known states in declaration order. SdkUnknown is never included.
         */
        public fun values(): kotlin.collections.List<QueueFleetAssociationStatus> = listOf(Active, StopSchedulingAndCompleteTasks, StopSchedulingAndCancelTasks, Stopped)
    }
}
