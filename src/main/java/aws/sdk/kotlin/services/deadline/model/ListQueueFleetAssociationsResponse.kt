/*
 * Holds one page of queue-fleet association summaries plus an optional nextToken as an immutable
 * value built from a Builder. The summary list is required: the constructor rejects a null list,
 * and correctErrors can replace a missing list with an empty one if it runs before build. equals,
 * hashCode and toString cover both properties.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListQueueFleetAssociationsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * requireNotNull throws IllegalArgumentException with this message when the Builder's list is
     * still null.
     */
    public val queueFleetAssociations: List<QueueFleetAssociationSummary> = requireNotNull(builder.queueFleetAssociations) { "A non-null value must be provided for queueFleetAssociations" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListQueueFleetAssociationsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListQueueFleetAssociationsResponse(")
        append("nextToken=$nextToken,")
        append("queueFleetAssociations=$queueFleetAssociations")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (nextToken?.hashCode() ?: 0)
        // With nextToken null and an empty list, the result is 31 * 0 + 1 = 1, because an empty
        // List hashes to 1.
        result = 31 * result + queueFleetAssociations.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListQueueFleetAssociationsResponse

        if (nextToken != other.nextToken) return false
        if (queueFleetAssociations != other.queueFleetAssociations) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListQueueFleetAssociationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var queueFleetAssociations: List<QueueFleetAssociationSummary>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListQueueFleetAssociationsResponse) : this() {
            this.nextToken = x.nextToken
            this.queueFleetAssociations = x.queueFleetAssociations
        }

        @PublishedApi
        internal fun build(): ListQueueFleetAssociationsResponse = ListQueueFleetAssociationsResponse(this)

        // build does not call this itself, so it must run first for the empty-list default to
        // apply.
        internal fun correctErrors(): Builder {
            if (queueFleetAssociations == null) queueFleetAssociations = emptyList()
            return this
        }
    }
}
