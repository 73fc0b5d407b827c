/*
 * Pairs the errors and the step items of a batch step lookup. Both lists are required, so build()
 * throws IllegalArgumentException if either is null, while empty lists are accepted. Instances
 * come from invoke or copy() through the nested Builder.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetStepResponse private constructor(builder: Builder) {
    public val errors: List<BatchGetStepError> = requireNotNull(builder.errors) { "A non-null value must be provided for errors" }
    public val steps: List<BatchGetStepItem> = requireNotNull(builder.steps) { "A non-null value must be provided for steps" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetStepResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchGetStepResponse(")
        append("errors=$errors,")
        append("steps=$steps")
        append(")")
    }

    /**
     * Example: two empty lists each hash to 1, which gives 31 * 1 + 1 = 32.
     */
    override fun hashCode(): kotlin.Int {
        var result = errors.hashCode()
        result = 31 * result + steps.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetStepResponse

        if (errors != other.errors) return false
        if (steps != other.steps) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BatchGetStepResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errors: List<BatchGetStepError>? = null
        public var steps: List<BatchGetStepItem>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BatchGetStepResponse) : this() {
            this.errors = x.errors
            this.steps = x.steps
        }

        @PublishedApi
        internal fun build(): BatchGetStepResponse = BatchGetStepResponse(this)

        // Turns a null errors or steps list into an empty list so that build() succeeds. An
        // outcome with no failures and no steps then reads as two empty lists.
        internal fun correctErrors(): Builder {
            if (errors == null) errors = emptyList()
            if (steps == null) steps = emptyList()
            return this
        }
    }
}
