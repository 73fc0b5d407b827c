/*
 * Wraps a string with one known value. fromValue returns Stopped only for the exact string
 * "STOPPED", and any other input, lower case included, becomes an SdkUnknown holding the raw text.
 * values lists just Stopped.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class DesiredWorkerStatus {
    public abstract val value: kotlin.String

    public object Stopped : DesiredWorkerStatus() {
        override val value: kotlin.String = "STOPPED"
        override fun toString(): kotlin.String = "Stopped"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DesiredWorkerStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): DesiredWorkerStatus = when (value) {
            "STOPPED" -> Stopped
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<DesiredWorkerStatus> = listOf(Stopped)
    }
}
