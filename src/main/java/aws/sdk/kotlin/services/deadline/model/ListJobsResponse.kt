package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Instances come only from Builder. Construction throws IllegalArgumentException when jobs was
 * never set; an empty list is accepted.
 */
public class ListJobsResponse private constructor(builder: Builder) {
    /**
     * A list of summaries of jobs.
     */
    public val jobs: List<JobSummary> = requireNotNull(builder.jobs) { "A non-null value must be provided for jobs" }
    /**
     * The token that identifies the next page of results to return.
     */
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListJobsResponse(")
        append("jobs=$jobs,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Uses the same fields as equals, jobs then nextToken. A null nextToken contributes 0, and
     * overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = jobs.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListJobsResponse

        if (jobs != other.jobs) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The builder starts from every current field, so the block only overrides what it sets;
     * build() checks jobs again.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListJobsResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListJobsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * A list of summaries of jobs.
         */
        public var jobs: List<JobSummary>? = null
        /**
         * The token that identifies the next page of results to return.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        /**
         * Internal but published so the public inline copy can call it from callers' code.
         */
        @PublishedApi
        internal constructor(x: ListJobsResponse): this() {
            jobs = x.jobs
            nextToken = x.nextToken
        }
        @PublishedApi
        internal fun build(): ListJobsResponse = ListJobsResponse(this)

        // Fills unset required members with empty defaults so build() succeeds.
        internal fun correctErrors(): Builder {
            if (jobs == null) jobs = listOf()
            return this
        }
    }
}
