/*
 * Maps three known association status strings to singleton objects and keeps any other string in
 * SdkUnknown. value holds the exact wire string, while toString gives the object's name.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class UpdateQueueFleetAssociationStatus {
    public abstract val value: kotlin.String

    public object Active : UpdateQueueFleetAssociationStatus() {
        override val value: kotlin.String = "ACTIVE"
        override fun toString(): kotlin.String = "Active"
    }

    public object StopSchedulingAndCompleteTasks : UpdateQueueFleetAssociationStatus() {
        override val value: kotlin.String = "STOP_SCHEDULING_AND_COMPLETE_TASKS"
        override fun toString(): kotlin.String = "StopSchedulingAndCompleteTasks"
    }

    public object StopSchedulingAndCancelTasks : UpdateQueueFleetAssociationStatus() {
        override val value: kotlin.String = "STOP_SCHEDULING_AND_CANCEL_TASKS"
        override fun toString(): kotlin.String = "StopSchedulingAndCancelTasks"
    }

    /**
     * SdkUnknown is a data class, so two instances with the same raw string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : UpdateQueueFleetAssociationStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive, so "STOP_SCHEDULING_AND_CANCEL_TASKS" yields
         * StopSchedulingAndCancelTasks, while "active" yields SdkUnknown("active").
         */
        public fun fromValue(value: kotlin.String): UpdateQueueFleetAssociationStatus = when (value) {
            "ACTIVE" -> Active
            "STOP_SCHEDULING_AND_COMPLETE_TASKS" -> StopSchedulingAndCompleteTasks
            "STOP_SCHEDULING_AND_CANCEL_TASKS" -> StopSchedulingAndCancelTasks
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the three known objects and never includes an SdkUnknown.
         */
        public fun values(): kotlin.collections.List<UpdateQueueFleetAssociationStatus> = listOf(Active, StopSchedulingAndCompleteTasks, StopSchedulingAndCancelTasks)
    }
}
