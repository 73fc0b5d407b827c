/*
 * Holds one page of job search results: the matching job summaries, the total match count, and an
 * optional offset for the next page. The jobs and totalResults fields are required, so build fails
 * on a builder missing either unless correctErrors has filled them first.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SearchJobsResponse private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException with this message when the builder's list is null.
     */
    public val jobs: List<JobSearchSummary> = requireNotNull(builder.jobs) { "A non-null value must be provided for jobs" }
    public val nextItemOffset: Int? = builder.nextItemOffset
    public val totalResults: Int = requireNotNull(builder.totalResults) { "A non-null value must be provided for totalResults" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SearchJobsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SearchJobsResponse(")
        append("jobs=$jobs,")
        append("nextItemOffset=$nextItemOffset,")
        append("totalResults=$totalResults")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example with an empty jobs list (an empty list hashes to 1), nextItemOffset null and
        // totalResults 0: the running result is 1, then 31 * 1 = 31, then 31 * 31 = 961.
        var result = jobs.hashCode()
        result = 31 * result + (nextItemOffset?.hashCode() ?: 0)
        result = 31 * result + totalResults.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SearchJobsResponse

        if (jobs != other.jobs) return false
        if (nextItemOffset != other.nextItemOffset) return false
        if (totalResults != other.totalResults) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SearchJobsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobs: List<JobSearchSummary>? = null
        public var nextItemOffset: Int? = null
        public var totalResults: Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SearchJobsResponse) : this() {
            this.jobs = x.jobs
            this.nextItemOffset = x.nextItemOffset
            this.totalResults = x.totalResults
        }

        @PublishedApi
        internal fun build(): SearchJobsResponse = SearchJobsResponse(this)

        // Replaces a null jobs list with an empty one and a null totalResults with 0, leaving
        // nextItemOffset as is, so build then succeeds.
        internal fun correctErrors(): Builder {
            if (jobs == null) jobs = emptyList()
            if (totalResults == null) totalResults = 0
            return this
        }
    }
}
