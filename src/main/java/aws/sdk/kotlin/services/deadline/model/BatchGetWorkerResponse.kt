/*
 * Immutable result of a batch worker lookup, pairing a required list of per-identifier errors with
 * a required list of found worker items. Both lists must be non-null at build time, though either
 * may be empty. The Builder, reached through the companion invoke or copy, is the only way to
 * construct it.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetWorkerResponse private constructor(builder: Builder) {
    /**
     * errors is checked before workers, so when both are null the exception message names errors.
     */
    public val errors: List<BatchGetWorkerError> = requireNotNull(builder.errors) { "A non-null value must be provided for errors" }
    public val workers: List<BatchGetWorkerItem> = requireNotNull(builder.workers) { "A non-null value must be provided for workers" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetWorkerResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchGetWorkerResponse(")
        append("errors=$errors,")
        append("workers=$workers")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = errors.hashCode()
        // Two empty lists each hash to 1, which gives 31*1+1 = 32.
        result = 31 * result + workers.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetWorkerResponse

        if (errors != other.errors) return false
        if (workers != other.workers) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BatchGetWorkerResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errors: List<BatchGetWorkerError>? = null
        public var workers: List<BatchGetWorkerItem>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BatchGetWorkerResponse) : this() {
            this.errors = x.errors
            this.workers = x.workers
        }

        @PublishedApi
        internal fun build(): BatchGetWorkerResponse = BatchGetWorkerResponse(this)

        // Substitutes an empty list for any null list, which satisfies both requireNotNull checks
        // in the constructor.
        internal fun correctErrors(): Builder {
            if (errors == null) errors = emptyList()
            if (workers == null) workers = emptyList()
            return this
        }
    }
}
