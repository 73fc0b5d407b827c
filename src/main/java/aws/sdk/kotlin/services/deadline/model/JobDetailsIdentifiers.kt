/*
 * Wraps one required jobId as an immutable value built through a Builder. The constructor throws
 * IllegalArgumentException if jobId is null.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class JobDetailsIdentifiers private constructor(builder: Builder) {
    public val jobId: String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): JobDetailsIdentifiers = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("JobDetailsIdentifiers(")
        append("jobId=$jobId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is exactly jobId.hashCode(), the same as a JobAttachmentDetailsIdentifiers with
        // that jobId, yet equals keeps the two apart by class.
        var result = jobId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as JobDetailsIdentifiers

        if (jobId != other.jobId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): JobDetailsIdentifiers = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: JobDetailsIdentifiers) : this() {
            this.jobId = x.jobId
        }

        @PublishedApi
        internal fun build(): JobDetailsIdentifiers = JobDetailsIdentifiers(this)

        // Sets a null jobId to an empty string so build() succeeds. A jobId that is already set is
        // kept.
        internal fun correctErrors(): Builder {
            if (jobId == null) jobId = ""
            return this
        }
    }
}
