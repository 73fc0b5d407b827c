/*
 * Closed set of location kinds, Shared and Local, plus SdkUnknown for any other string; each kind
 * carries its wire text in value.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class FileSystemLocationType {
    public abstract val value: kotlin.String

    public object Shared : FileSystemLocationType() {
        override val value: kotlin.String = "SHARED"
        override fun toString(): kotlin.String = "Shared"
    }

    public object Local : FileSystemLocationType() {
        override val value: kotlin.String = "LOCAL"
        override fun toString(): kotlin.String = "Local"
    }

    /**
     * As a data class, two SdkUnknown instances with the same text are equal. Shared and Local are
     * singletons and compare by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : FileSystemLocationType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): FileSystemLocationType = when (value) {
            "SHARED" -> Shared
            "LOCAL" -> Local
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<FileSystemLocationType> = listOf(Shared, Local)
    }
}
