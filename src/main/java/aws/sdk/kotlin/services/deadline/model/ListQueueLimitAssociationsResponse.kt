/*
 * Holds one page of queue limit association results and the token for the next page, as an
 * immutable value built from the nested Builder. The companion invoke applies a DSL block to a
 * fresh Builder, and copy seeds the Builder with this instance's fields first. The constructor
 * reads the builder once; a null list makes requireNotNull throw IllegalArgumentException, while
 * nextToken may stay null.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListQueueLimitAssociationsResponse private constructor(builder: Builder) {
    /**
     * The next token for the listing response.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * The queue limit associations.
     */
    public val queueLimitAssociations: List<aws.sdk.kotlin.services.deadline.model.QueueLimitAssociationSummary> = requireNotNull(builder.queueLimitAssociations) { "A non-null value must be provided for queueLimitAssociations" }

    public companion object {
        /**
         * Starts from a fresh Builder, so any field the block leaves unset keeps its null default,
         * and leaving queueLimitAssociations unset makes build throw.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.deadline.model.ListQueueLimitAssociationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListQueueLimitAssociationsResponse(")
        append("nextToken=$nextToken,")
        append("queueLimitAssociations=$queueLimitAssociations")
        append(")")
    }

    override fun hashCode(): Int {
        // A null nextToken contributes 0, then the list hash is folded in with factor 31; for a
        // null token and an empty list (hash 1) the result is 31 * 0 + 1 = 1.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (queueLimitAssociations.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.deadline.model.ListQueueLimitAssociationsResponse

        if (nextToken != other.nextToken) return false
        if (queueLimitAssociations != other.queueLimitAssociations) return false

        return true
    }

    public inline fun copy(block: aws.sdk.kotlin.services.deadline.model.ListQueueLimitAssociationsResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.deadline.model.ListQueueLimitAssociationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The next token for the listing response.
         */
        public var nextToken: kotlin.String? = null

        /**
         * The queue limit associations.
         */
        public var queueLimitAssociations: List<aws.sdk.kotlin.services.deadline.model.QueueLimitAssociationSummary>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.deadline.model.ListQueueLimitAssociationsResponse) : this() {
            this.nextToken = x.nextToken
            this.queueLimitAssociations = x.queueLimitAssociations
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.deadline.model.ListQueueLimitAssociationsResponse = ListQueueLimitAssociationsResponse(this)

        internal fun correctErrors(): Builder {
            // Turning a missing list into an empty one lets build() pass the constructor's
            // requireNotNull check instead of throwing.
            queueLimitAssociations = queueLimitAssociations ?: emptyList()
            return this
        }
    }
}
