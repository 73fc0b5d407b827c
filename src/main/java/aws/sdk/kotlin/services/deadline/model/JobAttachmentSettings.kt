/*
 * Holds a rootPrefix and an s3BucketName, both required, as an immutable value. build() rejects a
 * null in either with IllegalArgumentException, and correctErrors, if called first, sets any
 * missing one to an empty string.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class JobAttachmentSettings private constructor(builder: Builder) {
    /**
     * Only null is rejected; nothing checks the content, so an empty or blank string passes.
     */
    public val rootPrefix: String = requireNotNull(builder.rootPrefix) { "A non-null value must be provided for rootPrefix" }
    public val s3BucketName: String = requireNotNull(builder.s3BucketName) { "A non-null value must be provided for s3BucketName" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): JobAttachmentSettings = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("JobAttachmentSettings(")
        append("rootPrefix=$rootPrefix,")
        append("s3BucketName=$s3BucketName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: if rootPrefix hashes to 1 and s3BucketName to 3, the hash is 31 * 1 + 3 = 34.
        // Swapping the two strings gives 31 * 3 + 1 = 94, so field order counts.
        var result = rootPrefix.hashCode()
        result = 31 * result + s3BucketName.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as JobAttachmentSettings

        if (rootPrefix != other.rootPrefix) return false
        if (s3BucketName != other.s3BucketName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): JobAttachmentSettings = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var rootPrefix: String? = null
        public var s3BucketName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: JobAttachmentSettings) : this() {
            this.rootPrefix = x.rootPrefix
            this.s3BucketName = x.s3BucketName
        }

        @PublishedApi
        internal fun build(): JobAttachmentSettings = JobAttachmentSettings(this)

        internal fun correctErrors(): Builder {
            if (rootPrefix == null) rootPrefix = ""
            if (s3BucketName == null) s3BucketName = ""
            return this
        }
    }
}
