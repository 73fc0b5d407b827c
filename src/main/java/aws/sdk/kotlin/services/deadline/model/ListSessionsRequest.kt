/*
 * Holds the optional parameters of a request to list sessions, each a nullable value fixed when
 * the object is constructed. Instances come only through the Builder. The companion invoke runs a
 * configuration block on a fresh Builder and builds. copy instead seeds a Builder from an existing
 * request, so its block changes only what it sets. equals, hashCode and toString all go over the
 * same five properties in the same order.
 */
package aws.sdk.kotlin.services.deadline.model

public class ListSessionsRequest private constructor(builder: Builder) {
    val farmId: kotlin.String? = builder.farmId
    val jobId: kotlin.String? = builder.jobId
    val maxResults: kotlin.Int? = builder.maxResults
    val nextToken: kotlin.String? = builder.nextToken
    val queueId: kotlin.String? = builder.queueId

    public companion object {
        /**
         * Every Builder property starts null, so an empty block yields a request with all five
         * properties unset.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSessionsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListSessionsRequest(")
        append("farmId=$farmId,")
        append("jobId=$jobId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("queueId=$queueId)")
    }

    /**
     * A null property counts as 0, and maxResults is added as its own value; for example, with
     * only maxResults = 5 set, the running result goes 0, 0, 5, 155, 4805.
     */
    override fun hashCode(): kotlin.Int {
        var result = farmId?.hashCode() ?: 0
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (queueId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSessionsRequest

        if (farmId != other.farmId) return false
        if (jobId != other.jobId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (queueId != other.queueId) return false

        return true
    }

    /**
     * The default empty block makes copy() return an equal but separate request.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListSessionsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var farmId: kotlin.String? = null

        public var jobId: kotlin.String? = null

        public var maxResults: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        public var queueId: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: ListSessionsRequest) : this() {
            this.farmId = x.farmId
            this.jobId = x.jobId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.queueId = x.queueId
        }

        @kotlin.PublishedApi
        internal fun build(): ListSessionsRequest = ListSessionsRequest(this)

        // No property here needs a default filled in, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
