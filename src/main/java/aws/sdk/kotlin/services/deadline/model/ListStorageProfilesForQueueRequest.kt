/*
 * Holds the inputs of a call that lists storage profiles for a queue: farm and queue identifiers,
 * a page size and a continuation token, all optional and fixed once built. A Builder collects the
 * values. The companion invoke runs the caller's block on a fresh builder, while copy starts from
 * this object's values, so only the fields the block sets differ. equals and hashCode use all four
 * fields.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStorageProfilesForQueueRequest private constructor(builder: Builder) {
    public val farmId: kotlin.String? = builder.farmId
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val queueId: kotlin.String? = builder.queueId

    override fun toString(): String = buildString {
        append("ListStorageProfilesForQueueRequest(")
        append("farmId=$farmId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("queueId=$queueId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = farmId?.hashCode() ?: 0
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (queueId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListStorageProfilesForQueueRequest

        if (farmId != other.farmId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (queueId != other.queueId) return false

        return true
    }

    /**
     * The default empty block yields an equal but separate instance, because the builder's
     * constructor copies each field reference before the block runs.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListStorageProfilesForQueueRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: kotlin.String? = null

        public var maxResults: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        public var queueId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListStorageProfilesForQueueRequest) : this() {
            this.farmId = x.farmId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.queueId = x.queueId
        }

        @PublishedApi
        internal fun build(): ListStorageProfilesForQueueRequest = ListStorageProfilesForQueueRequest(this)

        // No field needs a default here, so this returns the builder unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListStorageProfilesForQueueRequest = Builder().apply(block).build()
    }
}
