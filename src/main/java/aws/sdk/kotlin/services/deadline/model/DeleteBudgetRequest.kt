/*
 * Holds the budget and farm identifiers for deleting a budget. Both are nullable and unchecked, so
 * an empty builder block still builds. Equality and hashing depend on both values, in the order
 * budgetId, farmId.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteBudgetRequest private constructor(builder: Builder) {
    public val budgetId: String? = builder.budgetId
    public val farmId: String? = builder.farmId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteBudgetRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteBudgetRequest(")
        append("budgetId=$budgetId,")
        append("farmId=$farmId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Order matters. With budgetId null and farmId "a", the hash is 31*0+97 = 97, while
        // budgetId "a" with farmId null gives 97*31+0 = 3007.
        var result = (budgetId?.hashCode() ?: 0)
        result = 31 * result + (farmId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteBudgetRequest

        if (budgetId != other.budgetId) return false
        if (farmId != other.farmId) return false

        return true
    }

    /**
     * Builder(this) carries both identifiers over, so the block only needs to set what should
     * change.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteBudgetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var budgetId: String? = null
        public var farmId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteBudgetRequest) : this() {
            this.budgetId = x.budgetId
            this.farmId = x.farmId
        }

        @PublishedApi
        internal fun build(): DeleteBudgetRequest = DeleteBudgetRequest(this)

        // Returns the builder unchanged, since neither identifier is required by build().
        internal fun correctErrors(): Builder = this
    }
}
