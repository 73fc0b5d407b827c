package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every field is optional, so build() never throws here. maxResults gets no range check, and the
 * IDs get no format check.
 */
public class ListJobMembersRequest private constructor(builder: Builder) {
    /**
     * <p>The farm ID.</p>
     */
    public val farmId: kotlin.String? = builder.farmId
    /**
     * <p>The job ID.</p>
     */
    public val jobId: kotlin.String? = builder.jobId
    /**
     * <p>The maximum number of members to return in one page of results.</p>
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * <p>If the result of the previous request was truncated, the response includes a `nextToken`. To retrieve the next portion of the results, use this token in the next request to view the next set of job members.</p>
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * <p>The queue ID.</p>
     */
    public val queueId: kotlin.String? = builder.queueId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListJobMembersRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListJobMembersRequest(")
        append("farmId=$farmId,")
        append("jobId=$jobId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("queueId=$queueId")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31. With every field null the result
     * is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = farmId?.hashCode() ?: 0
        result = 31 * result + (jobId?.hashCode() ?: 0)
        // maxResults is used as its own hash. null and 0 both add 0, so two requests that differ
        // only there hash alike but stay unequal in equals.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (queueId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListJobMembersRequest

        if (farmId != other.farmId) return false
        if (jobId != other.jobId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (queueId != other.queueId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListJobMembersRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>The farm ID.</p>
         */
        public var farmId: kotlin.String? = null
        /**
         * <p>The job ID.</p>
         */
        public var jobId: kotlin.String? = null
        /**
         * <p>The maximum number of members to return in one page of results.</p>
         */
        public var maxResults: kotlin.Int? = null
        /**
         * <p>If the result of the previous request was truncated, the response includes a `nextToken`. To retrieve the next portion of the results, use this token in the next request to view the next set of job members.</p>
         */
        public var nextToken: kotlin.String? = null
        /**
         * <p>The queue ID.</p>
         */
        public var queueId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder for copy(). Any field the copy block leaves alone keeps the source
        // request's value.
        @PublishedApi
        internal constructor(x: ListJobMembersRequest) : this() {
            this.farmId = x.farmId
            this.jobId = x.jobId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.queueId = x.queueId
        }

        @PublishedApi
        internal fun build(): ListJobMembersRequest = ListJobMembersRequest(this)

        // No field is required, so there is nothing to default. The builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
