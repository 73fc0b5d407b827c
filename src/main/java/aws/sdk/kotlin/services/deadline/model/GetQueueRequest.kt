/*
 * Immutable value carrying two optional identifiers, built only through the nested DSL Builder.
 * The companion invoke configures a fresh Builder, and copy starts from one filled with the
 * current values. Neither field is required, so build never rejects input.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetQueueRequest private constructor(builder: Builder) {
    public val farmId: String? = builder.farmId
    public val queueId: String? = builder.queueId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetQueueRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetQueueRequest(")
        append("farmId=$farmId,")
        append("queueId=$queueId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (farmId?.hashCode() ?: 0)
        // Order matters: farmId "a" with queueId null hashes to 31 * 97 = 3007, while the swapped
        // pair hashes to 97.
        result = 31 * result + (queueId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetQueueRequest

        if (farmId != other.farmId) return false
        if (queueId != other.queueId) return false

        return true
    }

    /**
     * Runs the block on a Builder pre-filled from this instance, so only the fields the block sets
     * change.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetQueueRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: String? = null
        public var queueId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetQueueRequest) : this() {
            this.farmId = x.farmId
            this.queueId = x.queueId
        }

        @PublishedApi
        internal fun build(): GetQueueRequest = GetQueueRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
