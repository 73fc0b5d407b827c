/*
 * Maps the string "ARCHIVED" to the Archived object and keeps any other string in SdkUnknown,
 * while values lists only Archived.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class UpdateJobLifecycleStatus {
    public abstract val value: kotlin.String

    public object Archived : UpdateJobLifecycleStatus() {
        override val value: kotlin.String = "ARCHIVED"
        override fun toString(): kotlin.String = "Archived"
    }

    public data class SdkUnknown(override val value: kotlin.String) : UpdateJobLifecycleStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive, so "archived" yields SdkUnknown("archived").
         */
        public fun fromValue(value: kotlin.String): UpdateJobLifecycleStatus = when (value) {
            "ARCHIVED" -> Archived
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<UpdateJobLifecycleStatus> = listOf(Archived)
    }
}
