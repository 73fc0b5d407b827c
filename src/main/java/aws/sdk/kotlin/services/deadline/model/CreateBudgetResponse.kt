/*
 * Holds the budget identifier returned when a budget is created, assembled through a mutable
 * Builder from a DSL block via invoke or from an existing instance via copy. build hands the
 * Builder to the private constructor, which throws IllegalArgumentException while budgetId is
 * still null. Equality and hashing depend on budgetId alone.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateBudgetResponse private constructor(builder: Builder) {
    /**
     * The unique identifier for the budget that's returned.
     */
    val budgetId: kotlin.String = requireNotNull(builder.budgetId) { "A non-null value must be provided for budgetId" }

    override fun toString(): String = buildString {
        append("CreateBudgetResponse(")
        append("budgetId=$budgetId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = budgetId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateBudgetResponse

        if (budgetId != other.budgetId) return false

        return true
    }

    /**
     * Starts from a Builder holding this instance's budgetId, so the block only sets what should
     * differ.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateBudgetResponse = Builder(this).apply(block).build()

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateBudgetResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The unique identifier for the budget that's returned.
         */
        var budgetId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateBudgetResponse) : this() {
            this.budgetId = x.budgetId
        }

        @PublishedApi
        internal fun build(): CreateBudgetResponse = CreateBudgetResponse(this)

        /**
         * Replaces a null budgetId with an empty string so that a later build does not throw; a
         * value already set is kept.
         */
        internal fun correctErrors(): Builder = apply {
            budgetId = budgetId ?: ""
        }
    }
}
