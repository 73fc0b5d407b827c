/*
 * Binds a jobId to its Attachments as an immutable value. Both fields are required, so build()
 * throws IllegalArgumentException unless both are set or correctErrors has filled them.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class JobAttachmentDetailsEntity private constructor(builder: Builder) {
    public val attachments: Attachments = requireNotNull(builder.attachments) { "A non-null value must be provided for attachments" }
    public val jobId: String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): JobAttachmentDetailsEntity = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("JobAttachmentDetailsEntity(")
        append("attachments=$attachments,")
        append("jobId=$jobId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // attachments leads the hash and jobId is folded in as 31 * result + jobId.hashCode(), so
        // the result depends on Attachments.hashCode.
        var result = attachments.hashCode()
        result = 31 * result + jobId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as JobAttachmentDetailsEntity

        if (attachments != other.attachments) return false
        if (jobId != other.jobId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): JobAttachmentDetailsEntity = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attachments: Attachments? = null
        public var jobId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: JobAttachmentDetailsEntity) : this() {
            this.attachments = x.attachments
            this.jobId = x.jobId
        }

        @PublishedApi
        internal fun build(): JobAttachmentDetailsEntity = JobAttachmentDetailsEntity(this)

        internal fun correctErrors(): Builder {
            // A missing attachments value is replaced by an Attachments built from its own Builder
            // after that Builder's correctErrors. The nested object's required fields are
            // therefore filled in turn rather than left null.
            if (attachments == null) attachments = Attachments.Builder().correctErrors().build()
            if (jobId == null) jobId = ""
            return this
        }
    }
}
