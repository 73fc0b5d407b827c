/*
 * Wraps the list of BatchUpdateTaskError entries returned for a batch task update. The list is
 * required, so build throws if it was never set. correctErrors substitutes an empty list, which
 * lets a builder with no errors still build.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchUpdateTaskResponse private constructor(builder: Builder) {
    /**
     * An empty list passes this check; only null is rejected.
     */
    public val errors: List<BatchUpdateTaskError> = requireNotNull(builder.errors) { "A non-null value must be provided for errors" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchUpdateTaskResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchUpdateTaskResponse(")
        append("errors=$errors")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = errors.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchUpdateTaskResponse

        // List equality compares elements pairwise in order, so the same errors in a different
        // order are not equal.
        if (errors != other.errors) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BatchUpdateTaskResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errors: List<BatchUpdateTaskError>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BatchUpdateTaskResponse) : this() {
            this.errors = x.errors
        }

        @PublishedApi
        internal fun build(): BatchUpdateTaskResponse = BatchUpdateTaskResponse(this)

        internal fun correctErrors(): Builder {
            // Defaults to an empty list rather than null so the required check in the constructor
            // passes.
            if (errors == null) errors = emptyList()
            return this
        }
    }
}
