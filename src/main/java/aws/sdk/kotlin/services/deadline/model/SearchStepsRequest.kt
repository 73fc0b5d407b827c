/*
 * Carries the parameters of a step search: farm, job, queues, filters, sort rules, and an
 * offset-plus-page-size window. No field is required, so build always succeeds. Callers create an
 * instance through the companion invoke block, and copy seeds a Builder with the current values
 * before applying a block. All seven fields take part in equality, hashing and toString.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SearchStepsRequest private constructor(builder: Builder) {
    /**
     * All fields are nullable, and toString prints a null field as null.
     */
    public val farmId: String? = builder.farmId
    public val filterExpressions: SearchGroupedFilterExpressions? = builder.filterExpressions
    public val itemOffset: Int? = builder.itemOffset
    public val jobId: String? = builder.jobId
    public val pageSize: Int? = builder.pageSize
    public val queueIds: List<String>? = builder.queueIds
    public val sortExpressions: List<SearchSortExpression>? = builder.sortExpressions

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SearchStepsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SearchStepsRequest(")
        append("farmId=$farmId,")
        append("filterExpressions=$filterExpressions,")
        append("itemOffset=$itemOffset,")
        append("jobId=$jobId,")
        append("pageSize=$pageSize,")
        append("queueIds=$queueIds,")
        append("sortExpressions=$sortExpressions")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields add 0. Example with only itemOffset = 2: the running result is 0, 0, then 2,
        // then 62, 1922, 59582 and finally 1847042.
        var result = (farmId?.hashCode() ?: 0)
        result = 31 * result + (filterExpressions?.hashCode() ?: 0)
        result = 31 * result + (itemOffset?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (pageSize?.hashCode() ?: 0)
        result = 31 * result + (queueIds?.hashCode() ?: 0)
        result = 31 * result + (sortExpressions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Returns false for null or for any object whose runtime class differs, before any field
        // is compared.
        if (other == null || this::class != other::class) return false

        other as SearchStepsRequest

        if (farmId != other.farmId) return false
        if (filterExpressions != other.filterExpressions) return false
        if (itemOffset != other.itemOffset) return false
        if (jobId != other.jobId) return false
        if (pageSize != other.pageSize) return false
        if (queueIds != other.queueIds) return false
        if (sortExpressions != other.sortExpressions) return false

        return true
    }

    /**
     * Changing only jobId in the block gives a request that shares every other field value with
     * this one, lists included.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SearchStepsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: String? = null
        public var filterExpressions: SearchGroupedFilterExpressions? = null
        public var itemOffset: Int? = null
        public var jobId: String? = null
        public var pageSize: Int? = null
        public var queueIds: List<String>? = null
        public var sortExpressions: List<SearchSortExpression>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SearchStepsRequest) : this() {
            // Copies field references, not list contents.
            this.farmId = x.farmId
            this.filterExpressions = x.filterExpressions
            this.itemOffset = x.itemOffset
            this.jobId = x.jobId
            this.pageSize = x.pageSize
            this.queueIds = x.queueIds
            this.sortExpressions = x.sortExpressions
        }

        @PublishedApi
        internal fun build(): SearchStepsRequest = SearchStepsRequest(this)

        // There is nothing required to fill, so the builder is returned unchanged.
        internal fun correctErrors(): Builder = this
    }
}
