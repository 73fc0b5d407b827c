/*
 * Immutable request model pairing an optional client token with an optional list of job items to
 * update. Neither field is required, so the Builder always builds. Construction goes through the
 * companion invoke or copy, both of which apply a configuration block to a Builder before build.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchUpdateJobRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    public val jobs: List<BatchUpdateJobItem>? = builder.jobs

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchUpdateJobRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchUpdateJobRequest(")
        append("clientToken=$clientToken,")
        append("jobs=$jobs")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields count as 0, so a request with both fields null hashes to 31*0+0 = 0.
        var result = (clientToken?.hashCode() ?: 0)
        result = 31 * result + (jobs?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchUpdateJobRequest

        if (clientToken != other.clientToken) return false
        if (jobs != other.jobs) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BatchUpdateJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var jobs: List<BatchUpdateJobItem>? = null

        @PublishedApi
        internal constructor()
        // The jobs list reference is shared with the source request, not duplicated.
        @PublishedApi
        internal constructor(x: BatchUpdateJobRequest) : this() {
            this.clientToken = x.clientToken
            this.jobs = x.jobs
        }

        @PublishedApi
        internal fun build(): BatchUpdateJobRequest = BatchUpdateJobRequest(this)

        // No required field exists, so nothing is filled.
        internal fun correctErrors(): Builder = this
    }
}
