/*
 * Carries the parameters of a worker search: farm, fleets, filters, sort rules, and an
 * offset-plus-page-size window. Unlike the job, step and task requests, it names fleets rather
 * than queues. All six fields are optional, so build cannot fail. Creation goes through the
 * companion invoke block, and copy applies a block to a Builder seeded from this instance.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SearchWorkersRequest private constructor(builder: Builder) {
    public val farmId: String? = builder.farmId
    public val filterExpressions: SearchGroupedFilterExpressions? = builder.filterExpressions
    /**
     * An empty list and null are distinct values for equals and hashCode: an empty list hashes to
     * 1 and null contributes 0.
     */
    public val fleetIds: List<String>? = builder.fleetIds
    public val itemOffset: Int? = builder.itemOffset
    public val pageSize: Int? = builder.pageSize
    public val sortExpressions: List<SearchSortExpression>? = builder.sortExpressions

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SearchWorkersRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SearchWorkersRequest(")
        append("farmId=$farmId,")
        append("filterExpressions=$filterExpressions,")
        append("fleetIds=$fleetIds,")
        append("itemOffset=$itemOffset,")
        append("pageSize=$pageSize,")
        append("sortExpressions=$sortExpressions")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields add 0. Example with only fleetIds set, as an empty list: the running result
        // is 0, 0, then 1, then 31, then 961, then 29791.
        var result = (farmId?.hashCode() ?: 0)
        result = 31 * result + (filterExpressions?.hashCode() ?: 0)
        result = 31 * result + (fleetIds?.hashCode() ?: 0)
        result = 31 * result + (itemOffset?.hashCode() ?: 0)
        result = 31 * result + (pageSize?.hashCode() ?: 0)
        result = 31 * result + (sortExpressions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A class mismatch or null ends the check at once.
        if (other == null || this::class != other::class) return false

        other as SearchWorkersRequest

        if (farmId != other.farmId) return false
        if (filterExpressions != other.filterExpressions) return false
        if (fleetIds != other.fleetIds) return false
        if (itemOffset != other.itemOffset) return false
        if (pageSize != other.pageSize) return false
        if (sortExpressions != other.sortExpressions) return false

        return true
    }

    /**
     * Calling copy with no block returns a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SearchWorkersRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: String? = null
        public var filterExpressions: SearchGroupedFilterExpressions? = null
        public var fleetIds: List<String>? = null
        public var itemOffset: Int? = null
        public var pageSize: Int? = null
        public var sortExpressions: List<SearchSortExpression>? = null

        @PublishedApi
        internal constructor()
        // Copies field references one to one, so list objects are shared with the source.
        @PublishedApi
        internal constructor(x: SearchWorkersRequest) : this() {
            this.farmId = x.farmId
            this.filterExpressions = x.filterExpressions
            this.fleetIds = x.fleetIds
            this.itemOffset = x.itemOffset
            this.pageSize = x.pageSize
            this.sortExpressions = x.sortExpressions
        }

        @PublishedApi
        internal fun build(): SearchWorkersRequest = SearchWorkersRequest(this)

        // No defaults are needed, so the builder comes back unchanged.
        internal fun correctErrors(): Builder = this
    }
}
