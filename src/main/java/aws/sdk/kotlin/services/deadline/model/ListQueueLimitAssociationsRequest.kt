/*
 * Models the inputs for listing queue-limit associations as an immutable value. A mutable Builder
 * gathers farmId, limitId, maxResults, nextToken and queueId, and build hands it to the private
 * constructor, which copies each property once; later edits to that Builder do not reach the built
 * request. All five properties may be null and none is validated, and equals, hashCode and
 * toString follow the same property order.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListQueueLimitAssociationsRequest private constructor(builder: Builder) {
    public val farmId: String? = builder.farmId
    public val limitId: String? = builder.limitId
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val queueId: String? = builder.queueId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListQueueLimitAssociationsRequest = Builder().apply(block).build()
    }

    /**
     * Prints every property, including nextToken and null values, in declaration order.
     */
    override fun toString(): kotlin.String = buildString {
        append("ListQueueLimitAssociationsRequest(")
        append("farmId=$farmId,")
        append("limitId=$limitId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("queueId=$queueId")
        append(")")
    }

    /**
     * Example: with only maxResults = 10 set, the running value is 0, 0, 10, 310, then 9610, as 10
     * is multiplied by 31 once for each later property.
     */
    override fun hashCode(): kotlin.Int {
        var result = (farmId?.hashCode() ?: 0)
        result = 31 * result + (limitId?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (queueId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListQueueLimitAssociationsRequest

        if (farmId != other.farmId) return false
        if (limitId != other.limitId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (queueId != other.queueId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListQueueLimitAssociationsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: String? = null
        public var limitId: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var queueId: String? = null

        @PublishedApi
        internal constructor()
        // Takes every property from an existing request so copy can change only what its block
        // sets.
        @PublishedApi
        internal constructor(x: ListQueueLimitAssociationsRequest) : this() {
            this.farmId = x.farmId
            this.limitId = x.limitId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.queueId = x.queueId
        }

        @PublishedApi
        internal fun build(): ListQueueLimitAssociationsRequest = ListQueueLimitAssociationsRequest(this)

        // Leaves the Builder as is; no property here gets a default.
        internal fun correctErrors(): Builder = this
    }
}
