/*
 * Maps worker status text to singleton objects and back: each object holds its wire string in
 * value and a short name in toString, fromValue picks the object for a string, and any string it
 * does not list is wrapped in SdkUnknown so the text is kept.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class UpdatedWorkerStatus {
    public abstract val value: kotlin.String

    public object Started : UpdatedWorkerStatus() {
        override val value: kotlin.String = "STARTED"
        override fun toString(): kotlin.String = "Started"
    }

    public object Stopping : UpdatedWorkerStatus() {
        override val value: kotlin.String = "STOPPING"
        override fun toString(): kotlin.String = "Stopping"
    }

    public object Stopped : UpdatedWorkerStatus() {
        override val value: kotlin.String = "STOPPED"
        override fun toString(): kotlin.String = "Stopped"
    }

    public data class SdkUnknown(override val value: kotlin.String) : UpdatedWorkerStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "stopped" in lower case yields
         * SdkUnknown("stopped") rather than Stopped.
         */
        public fun fromValue(value: kotlin.String): UpdatedWorkerStatus = when (value) {
            "STARTED" -> Started
            "STOPPING" -> Stopping
            "STOPPED" -> Stopped
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<UpdatedWorkerStatus> = listOf(Started, Stopping, Stopped)
    }
}
