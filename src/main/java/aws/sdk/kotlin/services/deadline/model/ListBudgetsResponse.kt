/*
 * Holds one page of budget summaries and an optional continuation token. budgets must be non-null
 * when the response is built, and correctErrors replaces a null list with an empty one. equals
 * compares the list element by element, then the token.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListBudgetsResponse private constructor(builder: Builder) {
    /**
     * Building without setting budgets throws IllegalArgumentException with this message; an empty
     * list is accepted.
     */
    public val budgets: List<BudgetSummary> = requireNotNull(builder.budgets) { "A non-null value must be provided for budgets" }
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListBudgetsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListBudgetsResponse(")
        append("budgets=$budgets,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = budgets.hashCode()
        // Worked example: an empty budgets list hashes to 1, so with nextToken null the result is
        // 31 * 1 + 0 = 31.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListBudgetsResponse

        if (budgets != other.budgets) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * A built response already holds a non-null list, so copy throws only if the block sets
     * budgets to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListBudgetsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var budgets: List<BudgetSummary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListBudgetsResponse) : this() {
            this.budgets = x.budgets
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListBudgetsResponse = ListBudgetsResponse(this)

        // Leaves nextToken as it is.
        internal fun correctErrors(): Builder {
            if (budgets == null) budgets = emptyList()
            return this
        }
    }
}
