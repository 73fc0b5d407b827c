/*
 * Maps the operating system family strings WINDOWS and LINUX to singleton objects and keeps any
 * other string in SdkUnknown, so an unrecognized value survives a round trip through value.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class ServiceManagedFleetOperatingSystemFamily {
    public abstract val value: kotlin.String

    public object Windows : ServiceManagedFleetOperatingSystemFamily() {
        override val value: kotlin.String = "WINDOWS"
        override fun toString(): kotlin.String = "Windows"
    }

    public object Linux : ServiceManagedFleetOperatingSystemFamily() {
        override val value: kotlin.String = "LINUX"
        override fun toString(): kotlin.String = "Linux"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ServiceManagedFleetOperatingSystemFamily() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive, so "linux" yields SdkUnknown("linux"), not Linux.
         */
        public fun fromValue(value: kotlin.String): ServiceManagedFleetOperatingSystemFamily = when (value) {
            "WINDOWS" -> Windows
            "LINUX" -> Linux
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the known singletons and never includes an SdkUnknown value.
         */
        public fun values(): kotlin.collections.List<ServiceManagedFleetOperatingSystemFamily> = listOf(Windows, Linux)
    }
}
