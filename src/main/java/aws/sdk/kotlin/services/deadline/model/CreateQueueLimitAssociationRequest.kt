/*
 * Immutable request linking a queue to a limit within a farm. It holds three optional ids copied
 * unchecked from a Builder, which is made by the companion invoke or by copy. equals, hashCode and
 * toString cover the three ids in the same order.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateQueueLimitAssociationRequest private constructor(builder: Builder) {
    public val farmId: String? = builder.farmId
    public val limitId: String? = builder.limitId
    public val queueId: String? = builder.queueId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateQueueLimitAssociationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateQueueLimitAssociationRequest(")
        append("farmId=$farmId,")
        append("limitId=$limitId,")
        append("queueId=$queueId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null ids count as 0. With farmId "a" (hash 97) and the other two null, the result is 97
        // * 31 * 31 = 93217, because two fields follow farmId.
        var result = (farmId?.hashCode() ?: 0)
        result = 31 * result + (limitId?.hashCode() ?: 0)
        result = 31 * result + (queueId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requests are equal only when all three ids match, with nulls treated as equal to each
        // other.
        if (other == null || this::class != other::class) return false

        other as CreateQueueLimitAssociationRequest

        if (farmId != other.farmId) return false
        if (limitId != other.limitId) return false
        if (queueId != other.queueId) return false

        return true
    }

    /**
     * Returns a new request built from this one's ids as changed by the block; this request is not
     * modified.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateQueueLimitAssociationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: String? = null
        public var limitId: String? = null
        public var queueId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateQueueLimitAssociationRequest) : this() {
            this.farmId = x.farmId
            this.limitId = x.limitId
            this.queueId = x.queueId
        }

        @PublishedApi
        internal fun build(): CreateQueueLimitAssociationRequest = CreateQueueLimitAssociationRequest(this)

        // No id is required by the constructor, so the builder is returned unchanged.
        internal fun correctErrors(): Builder = this
    }
}
