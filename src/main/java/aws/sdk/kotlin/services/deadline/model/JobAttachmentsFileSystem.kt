/*
 * Models a closed set of modes, COPIED and VIRTUAL, as singletons. SdkUnknown holds any other
 * string so the raw value is kept.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class JobAttachmentsFileSystem {
    public abstract val value: kotlin.String

    public object Copied : JobAttachmentsFileSystem() {
        override val value: kotlin.String = "COPIED"
        override fun toString(): kotlin.String = "Copied"
    }

    public object Virtual : JobAttachmentsFileSystem() {
        override val value: kotlin.String = "VIRTUAL"
        override fun toString(): kotlin.String = "Virtual"
    }

    public data class SdkUnknown(override val value: kotlin.String) : JobAttachmentsFileSystem() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so fromValue("copied") returns
         * SdkUnknown("copied"), not Copied.
         */
        public fun fromValue(value: kotlin.String): JobAttachmentsFileSystem = when (value) {
            "COPIED" -> Copied
            "VIRTUAL" -> Virtual
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the two known singletons; SdkUnknown values are never included.
         */
        public fun values(): kotlin.collections.List<JobAttachmentsFileSystem> = listOf(Copied, Virtual)
    }
}
