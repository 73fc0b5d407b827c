/*
 * Turns the wire strings for a queue's scheduling state into three known objects. SdkUnknown
 * preserves any other string. value is the wire form and toString the readable name.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class QueueStatus {
    public abstract val value: kotlin.String

    public object Idle : QueueStatus() {
        override val value: kotlin.String = "IDLE"
        override fun toString(): kotlin.String = "Idle"
    }

    public object Scheduling : QueueStatus() {
        override val value: kotlin.String = "SCHEDULING"
        override fun toString(): kotlin.String = "Scheduling"
    }

    public object SchedulingBlocked : QueueStatus() {
        override val value: kotlin.String = "SCHEDULING_BLOCKED"
        override fun toString(): kotlin.String = "SchedulingBlocked"
    }

    public data class SdkUnknown(override val value: kotlin.String) : QueueStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The lookup is exact. For example, "SCHEDULING " with a trailing space becomes
         * SdkUnknown, not Scheduling.
         */
        public fun fromValue(value: kotlin.String): QueueStatus = when (value) {
            "IDLE" -> Idle
            "SCHEDULING" -> Scheduling
            "SCHEDULING_BLOCKED" -> SchedulingBlocked
            else -> SdkUnknown(value)
        }

        /**
         * Returns the three known states in declaration order. SdkUnknown never appears in this
         * list.
         */
        public fun values(): kotlin.collections.List<QueueStatus> = listOf(Idle, Scheduling, SchedulingBlocked)
    }
}
