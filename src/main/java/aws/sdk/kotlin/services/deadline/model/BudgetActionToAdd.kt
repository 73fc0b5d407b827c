/*
 * Describes a budget action to add: an optional description, a required threshold percentage, and
 * a required BudgetActionType. Builder collects the values, the private constructor validates the
 * two required ones, and copy reruns that validation after the caller's changes. correctErrors
 * gives the required fields neutral defaults so a partially filled builder can still build.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BudgetActionToAdd private constructor(builder: Builder) {
    public val description: String? = builder.description
    /**
     * The builder holds a boxed Float? so that "not set" can be told apart from 0f; only null is
     * rejected, and any float value, including negatives, passes.
     */
    public val thresholdPercentage: Float = requireNotNull(builder.thresholdPercentage) { "A non-null value must be provided for thresholdPercentage" }
    public val type: BudgetActionType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BudgetActionToAdd = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BudgetActionToAdd(")
        append("description=$description,")
        append("thresholdPercentage=$thresholdPercentage,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (description?.hashCode() ?: 0)
        // Float.hashCode is derived from the float's bit pattern, so it is folded in like any
        // other field.
        result = 31 * result + thresholdPercentage.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BudgetActionToAdd

        if (description != other.description) return false
        if (thresholdPercentage != other.thresholdPercentage) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Copies all three fields into a new Builder before the block runs, so fields the block leaves
     * alone keep their values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BudgetActionToAdd = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var thresholdPercentage: Float? = null
        public var type: BudgetActionType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BudgetActionToAdd) : this() {
            this.description = x.description
            this.thresholdPercentage = x.thresholdPercentage
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): BudgetActionToAdd = BudgetActionToAdd(this)

        internal fun correctErrors(): Builder {
            // A missing threshold becomes 0f and a missing type becomes SdkUnknown("no value
            // provided"); description stays null because it is optional.
            if (thresholdPercentage == null) thresholdPercentage = 0f
            if (type == null) type = BudgetActionType.SdkUnknown("no value provided")
            return this
        }
    }
}
