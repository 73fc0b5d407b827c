/*
 * Holds the input for listing budgets: a farm id, a page size, a continuation token and an
 * optional BudgetStatus filter, all nullable. build checks none of them, so a missing farmId is
 * not caught by this class. invoke and copy go through the Builder, and equals, hashCode and
 * toString use the four fields in declaration order.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListBudgetsRequest private constructor(builder: Builder) {
    public val farmId: String? = builder.farmId
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val status: BudgetStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListBudgetsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListBudgetsRequest(")
        append("farmId=$farmId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (farmId?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        // Worked example: with farmId null, maxResults 5, nextToken null and status null, the
        // steps give 0, then 31 * 0 + 5 = 5, then 155, then 4805.
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListBudgetsRequest

        if (farmId != other.farmId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (status != other.status) return false

        return true
    }

    /**
     * copy { status = null } drops the filter and keeps the farm id, page size and token.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListBudgetsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var status: BudgetStatus? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListBudgetsRequest) : this() {
            this.farmId = x.farmId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): ListBudgetsRequest = ListBudgetsRequest(this)

        // Every field is optional, so the builder is returned unchanged.
        internal fun correctErrors(): Builder = this
    }
}
