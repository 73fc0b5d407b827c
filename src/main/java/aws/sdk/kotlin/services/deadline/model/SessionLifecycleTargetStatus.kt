/*
 * Holds the target lifecycle status of a session, where ENDED is the only known value and any
 * other string becomes SdkUnknown.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class SessionLifecycleTargetStatus {
    public abstract val value: kotlin.String

    public object Ended : SessionLifecycleTargetStatus() {
        override val value: kotlin.String = "ENDED"
        override fun toString(): kotlin.String = "Ended"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SessionLifecycleTargetStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): SessionLifecycleTargetStatus = when (value) {
            "ENDED" -> Ended
            else -> SdkUnknown(value)
        }

        /**
         * Returns a one-element list, and fromValue("ENDED") is the only input that yields a known
         * object.
         */
        public fun values(): kotlin.collections.List<SessionLifecycleTargetStatus> = listOf(Ended)
    }
}
