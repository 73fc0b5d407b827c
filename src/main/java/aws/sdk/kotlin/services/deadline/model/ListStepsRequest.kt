/*
 * Holds the inputs of a step-listing call as an immutable value: farm, queue and job identifiers,
 * plus a page size and a continuation token, all of them optional. Instances come only from the
 * nested Builder. The companion invoke fills a fresh builder inside the caller's block, and copy
 * first seeds the builder with this object's values. equals and hashCode compare and combine all
 * five fields, so two requests holding the same values act as the same map key.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStepsRequest private constructor(builder: Builder) {
    public val farmId: kotlin.String? = builder.farmId
    public val jobId: kotlin.String? = builder.jobId
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val queueId: kotlin.String? = builder.queueId

    override fun toString(): String = buildString {
        append("ListStepsRequest(")
        append("farmId=$farmId,")
        append("jobId=$jobId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("queueId=$queueId")
        append(")")
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + fieldHash, with null
     * counting as 0 and maxResults using its own value. For maxResults 5 and every other field
     * null, the running result goes 0, 0, 5, 155, 4805. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = farmId?.hashCode() ?: 0
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (queueId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListStepsRequest

        if (farmId != other.farmId) return false
        if (jobId != other.jobId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (queueId != other.queueId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListStepsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: kotlin.String? = null

        public var jobId: kotlin.String? = null

        public var maxResults: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        public var queueId: kotlin.String? = null

        // @PublishedApi lets the public inline invoke call this internal constructor from caller
        // code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListStepsRequest) : this() {
            this.farmId = x.farmId
            this.jobId = x.jobId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.queueId = x.queueId
        }

        @PublishedApi
        internal fun build(): ListStepsRequest = ListStepsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListStepsRequest = Builder().apply(block).build()
    }
}
