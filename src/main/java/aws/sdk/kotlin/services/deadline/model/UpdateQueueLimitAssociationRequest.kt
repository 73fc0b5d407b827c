/*
 * Holds the inputs for changing a queue and limit association: farm, limit and queue ids and a
 * target status, all nullable here. Instances come from invoke or copy through the Builder.
 * equals, hashCode and toString cover the four properties in the same order.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateQueueLimitAssociationRequest private constructor(builder: Builder) {
    /**
     * Each val is fixed when the private constructor runs, so later changes to the Builder do not
     * affect a built request.
     */
    public val farmId: String? = builder.farmId
    public val limitId: String? = builder.limitId
    public val queueId: String? = builder.queueId
    public val status: UpdateQueueLimitAssociationStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateQueueLimitAssociationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateQueueLimitAssociationRequest(")
        append("farmId=$farmId,")
        append("limitId=$limitId,")
        append("queueId=$queueId,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With all four properties null the hash is 0, and each non-null property is folded in
        // with a multiplier of 31.
        var result = (farmId?.hashCode() ?: 0)
        result = 31 * result + (limitId?.hashCode() ?: 0)
        result = 31 * result + (queueId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so the cast that follows is valid.
        if (other == null || this::class != other::class) return false

        other as UpdateQueueLimitAssociationRequest

        if (farmId != other.farmId) return false
        if (limitId != other.limitId) return false
        if (queueId != other.queueId) return false
        if (status != other.status) return false

        return true
    }

    /**
     * The default empty block returns an equal but distinct request, while copy { limitId = "l" }
     * changes only limitId.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateQueueLimitAssociationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: String? = null
        public var limitId: String? = null
        public var queueId: String? = null
        public var status: UpdateQueueLimitAssociationStatus? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateQueueLimitAssociationRequest) : this() {
            this.farmId = x.farmId
            this.limitId = x.limitId
            this.queueId = x.queueId
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): UpdateQueueLimitAssociationRequest = UpdateQueueLimitAssociationRequest(this)

        // Returns the Builder unchanged, because none of its properties is required.
        internal fun correctErrors(): Builder = this
    }
}
