/*
 * Holds the inputs for changing a queue and fleet association: farm, fleet and queue ids and a
 * target status, all nullable here. Instances come from invoke or copy through the Builder.
 * equals, hashCode and toString cover the four properties in the same order.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateQueueFleetAssociationRequest private constructor(builder: Builder) {
    public val farmId: String? = builder.farmId
    public val fleetId: String? = builder.fleetId
    public val queueId: String? = builder.queueId
    /**
     * status is one of the UpdateQueueFleetAssociationStatus values, which may be an SdkUnknown
     * holding an unrecognised string.
     */
    public val status: UpdateQueueFleetAssociationStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateQueueFleetAssociationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateQueueFleetAssociationRequest(")
        append("farmId=$farmId,")
        append("fleetId=$fleetId,")
        append("queueId=$queueId,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With all four properties null the hash is 0, and each non-null property is folded in
        // with a multiplier of 31.
        var result = (farmId?.hashCode() ?: 0)
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        result = 31 * result + (queueId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so the cast that follows is valid.
        if (other == null || this::class != other::class) return false

        other as UpdateQueueFleetAssociationRequest

        if (farmId != other.farmId) return false
        if (fleetId != other.fleetId) return false
        if (queueId != other.queueId) return false
        // Known statuses are singletons, and SdkUnknown values are equal when they hold the same
        // string.
        if (status != other.status) return false

        return true
    }

    /**
     * For example, req.copy { status = UpdateQueueFleetAssociationStatus.Active } keeps the three
     * ids and replaces only the status.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateQueueFleetAssociationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: String? = null
        public var fleetId: String? = null
        public var queueId: String? = null
        public var status: UpdateQueueFleetAssociationStatus? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateQueueFleetAssociationRequest) : this() {
            this.farmId = x.farmId
            this.fleetId = x.fleetId
            this.queueId = x.queueId
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): UpdateQueueFleetAssociationRequest = UpdateQueueFleetAssociationRequest(this)

        // Returns the Builder unchanged, because none of its properties is required.
        internal fun correctErrors(): Builder = this
    }
}
