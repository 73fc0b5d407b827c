package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every field here is optional, so build never rejects a missing farmId or queueId. correctErrors
 * supplies no defaults for them.
 */
public class ListQueueMembersRequest private constructor(builder: Builder) {
    /**
     * The farm ID of the farm to include in the queue members list.
     */
    public val farmId: kotlin.String? = builder.farmId

    /**
     * The maximum number of queue members to return per page.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * The next token that indicates the starting point of the next set of paginated results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * The queue ID of the queue to include in the paginated members list.
     */
    public val queueId: kotlin.String? = builder.queueId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.deadline.model.ListQueueMembersRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListQueueMembersRequest(")
        append("farmId=$farmId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("queueId=$queueId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = farmId?.hashCode() ?: 0
        // maxResults is added as its raw value, which is also its hash. A null value adds 0, the
        // same as an explicit 0, but equals still tells the two apart. With only maxResults = 50
        // set, the steps give 50, then 31 * 50 = 1550, then 31 * 1550 = 48050.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (queueId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.deadline.model.ListQueueMembersRequest

        if (farmId != other.farmId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (queueId != other.queueId) return false

        return true
    }

    /**
     * Copies all four fields into a fresh builder, so a single changed field, such as nextToken
     * for the next page, keeps the others.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.deadline.model.ListQueueMembersRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.deadline.model.ListQueueMembersRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The farm ID of the farm to include in the queue members list.
         */
        public var farmId: kotlin.String? = null

        /**
         * The maximum number of queue members to return per page.
         */
        public var maxResults: kotlin.Int? = null

        /**
         * The next token that indicates the starting point of the next set of paginated results.
         */
        public var nextToken: kotlin.String? = null

        /**
         * The queue ID of the queue to include in the paginated members list.
         */
        public var queueId: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.deadline.model.ListQueueMembersRequest) : this() {
            this.farmId = x.farmId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.queueId = x.queueId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.deadline.model.ListQueueMembersRequest = ListQueueMembersRequest(this)

        // No field needs a default, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
