/*
 * Holds the optional filters and paging values for listing queues as an immutable value built
 * through a DSL. The companion invoke or copy runs a block against a Builder, and build passes
 * that Builder to the private constructor, which reads each field once. Every field may be null.
 * equals, hashCode and toString all cover the same five fields.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListQueuesRequest private constructor(builder: Builder) {
    public val farmId: String? = builder.farmId

    public val maxResults: Int? = builder.maxResults

    public val nextToken: String? = builder.nextToken

    public val principalId: String? = builder.principalId

    public val status: QueueStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListQueuesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListQueuesRequest(")
        append("farmId=$farmId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("principalId=$principalId,")
        append("status=$status")
        append(")")
    }

    /**
     * A null string hashes to 0, and maxResults adds its own value. For example, with only
     * maxResults = 10 set, the result is 10, then 310, 9610 and 297910 as the three null fields
     * follow.
     */
    override fun hashCode(): Int {
        var result = farmId.hashCode()
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken.hashCode())
        result = 31 * result + (principalId.hashCode())
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so only another ListQueuesRequest reaches the field checks.
        if (other == null || this::class != other::class) return false

        other as ListQueuesRequest

        if (farmId != other.farmId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (principalId != other.principalId) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Starts a Builder from this instance's values, so the block only sets what changes; this
     * instance is left as it was.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListQueuesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: String? = null

        public var maxResults: Int? = null

        public var nextToken: String? = null

        public var principalId: String? = null

        public var status: QueueStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListQueuesRequest) : this() {
            this.farmId = x.farmId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.principalId = x.principalId
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): ListQueuesRequest = ListQueuesRequest(this)

        // Returns the builder unchanged; no field is altered here.
        internal fun correctErrors(): Builder = apply {}
    }
}
