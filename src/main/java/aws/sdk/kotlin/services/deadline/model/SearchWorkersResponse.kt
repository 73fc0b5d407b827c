/*
 * Holds one page of worker search results: worker summaries, an optional total count, and an
 * optional next offset. Only workers is required at build time, unlike the job, step and task
 * responses, where totalResults is required too.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SearchWorkersResponse private constructor(builder: Builder) {
    public val nextItemOffset: Int? = builder.nextItemOffset
    /**
     * This is nullable here, so a response without a total builds and compares without a
     * placeholder.
     */
    public val totalResults: Int? = builder.totalResults
    public val workers: List<WorkerSearchSummary> = requireNotNull(builder.workers) { "A non-null value must be provided for workers" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SearchWorkersResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SearchWorkersResponse(")
        append("nextItemOffset=$nextItemOffset,")
        append("totalResults=$totalResults,")
        append("workers=$workers")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example with both numbers null and an empty workers list: the running result is 0, then
        // 0, then 31 * 0 + 1 = 1.
        var result = (nextItemOffset?.hashCode() ?: 0)
        result = 31 * result + (totalResults?.hashCode() ?: 0)
        result = 31 * result + workers.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SearchWorkersResponse

        if (nextItemOffset != other.nextItemOffset) return false
        if (totalResults != other.totalResults) return false
        if (workers != other.workers) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SearchWorkersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextItemOffset: Int? = null
        public var totalResults: Int? = null
        public var workers: List<WorkerSearchSummary>? = null

        @PublishedApi
        internal constructor()
        // Seeds the builder from an existing response for copy.
        @PublishedApi
        internal constructor(x: SearchWorkersResponse) : this() {
            this.nextItemOffset = x.nextItemOffset
            this.totalResults = x.totalResults
            this.workers = x.workers
        }

        @PublishedApi
        internal fun build(): SearchWorkersResponse = SearchWorkersResponse(this)

        // Fills only workers, with an empty list; totalResults and nextItemOffset stay null if
        // unset.
        internal fun correctErrors(): Builder {
            if (workers == null) workers = emptyList()
            return this
        }
    }
}
