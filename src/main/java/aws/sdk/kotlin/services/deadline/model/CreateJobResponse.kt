/*
 * Immutable result carrying one required job id. A Builder filled by the companion invoke or by
 * copy is passed to the private constructor, which rejects a null id.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateJobResponse private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException with this message when build() runs before jobId has been
     * set.
     */
    public val jobId: String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateJobResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateJobResponse(")
        append("jobId=$jobId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Only jobId feeds the hash, which matches equals: equal ids give equal hashes.
        var result = jobId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateJobResponse

        if (jobId != other.jobId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateJobResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateJobResponse) : this() {
            this.jobId = x.jobId
        }

        @PublishedApi
        internal fun build(): CreateJobResponse = CreateJobResponse(this)

        internal fun correctErrors(): Builder {
            // An unset id becomes an empty string, so build() called after this cannot fail the
            // null check.
            if (jobId == null) jobId = ""
            return this
        }
    }
}
