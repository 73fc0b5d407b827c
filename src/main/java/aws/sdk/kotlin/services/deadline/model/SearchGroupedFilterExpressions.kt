/*
 * Holds a list of search filters joined by one logical operator, built with a DSL block through a
 * Builder whose nullable fields are checked at build time. Because filters may themselves be
 * GroupFilter entries, expressions form a tree.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SearchGroupedFilterExpressions private constructor(builder: Builder) {
    /**
     * Both fields are required: build throws IllegalArgumentException from requireNotNull if
     * either is still null. An empty list is accepted.
     */
    public val filters: List<SearchFilterExpression> = requireNotNull(builder.filters) { "A non-null value must be provided for filters" }
    public val operator: LogicalOperator = requireNotNull(builder.operator) { "A non-null value must be provided for operator" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SearchGroupedFilterExpressions = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SearchGroupedFilterExpressions(")
        append("filters=$filters,")
        append("operator=$operator")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Combines the two field hashes as 31 * filters + operator, so list order affects the
        // result.
        var result = filters.hashCode()
        result = 31 * result + operator.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SearchGroupedFilterExpressions

        if (filters != other.filters) return false
        if (operator != other.operator) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SearchGroupedFilterExpressions = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filters: List<SearchFilterExpression>? = null
        public var operator: LogicalOperator? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SearchGroupedFilterExpressions) : this() {
            // Keeps the same list reference as the source, so copy shares the filters list with
            // the original unless the block replaces it.
            this.filters = x.filters
            this.operator = x.operator
        }

        @PublishedApi
        internal fun build(): SearchGroupedFilterExpressions = SearchGroupedFilterExpressions(this)

        // Fills missing required fields with an empty list and an SdkUnknown operator so that a
        // following build does not throw.
        internal fun correctErrors(): Builder {
            if (filters == null) filters = emptyList()
            if (operator == null) operator = LogicalOperator.SdkUnknown("no value provided")
            return this
        }
    }
}
