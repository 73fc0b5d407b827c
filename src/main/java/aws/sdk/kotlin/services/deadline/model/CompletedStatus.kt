/*
 * Maps the five completion status strings to singleton objects and maps any other string to
 * SdkUnknown with the raw text kept. fromValue and value convert in both directions, and values
 * gives the five known cases.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class CompletedStatus {
    public abstract val value: kotlin.String

    public object Succeeded : CompletedStatus() {
        override val value: kotlin.String = "SUCCEEDED"
        override fun toString(): kotlin.String = "Succeeded"
    }

    public object Failed : CompletedStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    public object Interrupted : CompletedStatus() {
        override val value: kotlin.String = "INTERRUPTED"
        override fun toString(): kotlin.String = "Interrupted"
    }

    public object Canceled : CompletedStatus() {
        override val value: kotlin.String = "CANCELED"
        override fun toString(): kotlin.String = "Canceled"
    }

    public object NeverAttempted : CompletedStatus() {
        override val value: kotlin.String = "NEVER_ATTEMPTED"
        override fun toString(): kotlin.String = "NeverAttempted"
    }

    /**
     * Keeps an unrecognized status so that its value can still be read back unchanged.
     */
    public data class SdkUnknown(override val value: kotlin.String) : CompletedStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Only exact, case-sensitive matches map to a named object.
         */
        public fun fromValue(value: kotlin.String): CompletedStatus = when (value) {
            "SUCCEEDED" -> Succeeded
            "FAILED" -> Failed
            "INTERRUPTED" -> Interrupted
            "CANCELED" -> Canceled
            "NEVER_ATTEMPTED" -> NeverAttempted
            else -> SdkUnknown(value)
        }

        /**
         * Lists the known statuses in declaration order and leaves out SdkUnknown.
         */
        public fun values(): kotlin.collections.List<CompletedStatus> = listOf(Succeeded, Failed, Interrupted, Canceled, NeverAttempted)
    }
}
