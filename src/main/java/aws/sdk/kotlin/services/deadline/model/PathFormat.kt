/*
 * Maps the string form of a path format to the singletons Posix and Windows, and wraps any other
 * string in SdkUnknown so unrecognized values are kept rather than rejected. fromValue matches
 * exactly, so "POSIX" becomes SdkUnknown("POSIX"). value returns the string form again, and
 * values() lists only the two known cases.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class PathFormat {
    public abstract val value: kotlin.String

    public companion object {
        public fun fromValue(`value`: kotlin.String): aws.sdk.kotlin.services.deadline.model.PathFormat = when (value) {
            "posix" -> Posix
            "windows" -> Windows
            else -> SdkUnknown(value)
        }

        public fun values(): List<aws.sdk.kotlin.services.deadline.model.PathFormat> = values

        // Built once on first use and shared by every call to values()
        private val values: List<aws.sdk.kotlin.services.deadline.model.PathFormat> by lazy {
            listOf(
                Posix,
                Windows,
            )
        }
    }

    public object Posix : PathFormat() {
        override val value: kotlin.String = "posix"

        override fun toString(): kotlin.String = "Posix"
    }

    public object Windows : PathFormat() {
        override val value: kotlin.String = "windows"

        override fun toString(): kotlin.String = "Windows"
    }

    /**
     * A data class, so two SdkUnknown values holding the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : PathFormat() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
