/*
 * Maps the operating-system family strings WINDOWS, LINUX and MACOS to singleton objects. Any
 * other string is kept in SdkUnknown so it is not lost. fromValue converts text to a member, value
 * converts a member back to text, and toString gives the readable member name.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class CustomerManagedFleetOperatingSystemFamily {
    public abstract val value: kotlin.String

    public object Windows : CustomerManagedFleetOperatingSystemFamily() {
        override val value: kotlin.String = "WINDOWS"
        override fun toString(): kotlin.String = "Windows"
    }

    public object Linux : CustomerManagedFleetOperatingSystemFamily() {
        override val value: kotlin.String = "LINUX"
        override fun toString(): kotlin.String = "Linux"
    }

    public object Macos : CustomerManagedFleetOperatingSystemFamily() {
        override val value: kotlin.String = "MACOS"
        override fun toString(): kotlin.String = "Macos"
    }

    public data class SdkUnknown(override val value: kotlin.String) : CustomerManagedFleetOperatingSystemFamily() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. For example, fromValue("windows") yields
         * SdkUnknown("windows"), whose value is "windows" and whose toString is
         * SdkUnknown(windows).
         */
        public fun fromValue(value: kotlin.String): CustomerManagedFleetOperatingSystemFamily = when (value) {
            "WINDOWS" -> Windows
            "LINUX" -> Linux
            "MACOS" -> Macos
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the three known members; SdkUnknown is never included.
         */
        public fun values(): kotlin.collections.List<CustomerManagedFleetOperatingSystemFamily> = listOf(Windows, Linux, Macos)
    }
}
