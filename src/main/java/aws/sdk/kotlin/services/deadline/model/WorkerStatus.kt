/*
 * Closed set of worker states. Each state is a singleton object that pairs the wire string in
 * value with a readable toString name, and SdkUnknown carries any string the set does not know.
 * fromValue maps a wire string to its object, and values lists the eight known states in
 * declaration order. SdkUnknown never appears in that list.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class WorkerStatus {
    public abstract val value: kotlin.String

    public object Created : WorkerStatus() {
        override val value: kotlin.String = "CREATED"
        override fun toString(): kotlin.String = "Created"
    }

    public object Started : WorkerStatus() {
        override val value: kotlin.String = "STARTED"
        override fun toString(): kotlin.String = "Started"
    }

    public object Stopping : WorkerStatus() {
        override val value: kotlin.String = "STOPPING"
        override fun toString(): kotlin.String = "Stopping"
    }

    public object Stopped : WorkerStatus() {
        override val value: kotlin.String = "STOPPED"
        override fun toString(): kotlin.String = "Stopped"
    }

    public object NotResponding : WorkerStatus() {
        override val value: kotlin.String = "NOT_RESPONDING"
        override fun toString(): kotlin.String = "NotResponding"
    }

    public object NotCompatible : WorkerStatus() {
        override val value: kotlin.String = "NOT_COMPATIBLE"
        override fun toString(): kotlin.String = "NotCompatible"
    }

    public object Running : WorkerStatus() {
        override val value: kotlin.String = "RUNNING"
        override fun toString(): kotlin.String = "Running"
    }

    public object Idle : WorkerStatus() {
        override val value: kotlin.String = "IDLE"
        override fun toString(): kotlin.String = "Idle"
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string are equal and hash alike.
     * The unrecognised text is kept as it arrived.
     */
    public data class SdkUnknown(override val value: kotlin.String) : WorkerStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "IDLE" gives Idle, while "idle" or an empty string
         * gives an SdkUnknown holding that text. Passing a known object's value back through
         * fromValue returns that same object.
         */
        public fun fromValue(value: kotlin.String): WorkerStatus = when (value) {
            "CREATED" -> Created
            "STARTED" -> Started
            "STOPPING" -> Stopping
            "STOPPED" -> Stopped
            "NOT_RESPONDING" -> NotResponding
            "NOT_COMPATIBLE" -> NotCompatible
            "RUNNING" -> Running
            "IDLE" -> Idle
            else -> SdkUnknown(value)
        }

        /**
         * A new list is built on each call.
         */
        public fun values(): kotlin.collections.List<WorkerStatus> = listOf(Created, Started, Stopping, Stopped, NotResponding, NotCompatible, Running, Idle)
    }
}
