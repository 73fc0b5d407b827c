/*
 * Holds farm, queue and storage profile identifiers as an immutable request value created through
 * a DSL Builder. No field is required, so build cannot fail, and equals, hashCode and toString
 * cover the three fields in the same order.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetStorageProfileForQueueRequest private constructor(builder: Builder) {
    public val farmId: String? = builder.farmId
    public val queueId: String? = builder.queueId
    public val storageProfileId: String? = builder.storageProfileId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetStorageProfileForQueueRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetStorageProfileForQueueRequest(")
        append("farmId=$farmId,")
        append("queueId=$queueId,")
        append("storageProfileId=$storageProfileId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With farmId and queueId null and storageProfileId p, the result is just p.hashCode().
        // With only farmId f set, it is f.hashCode()*961, since 31*31 = 961.
        var result = (farmId?.hashCode() ?: 0)
        result = 31 * result + (queueId?.hashCode() ?: 0)
        result = 31 * result + (storageProfileId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetStorageProfileForQueueRequest

        if (farmId != other.farmId) return false
        if (queueId != other.queueId) return false
        if (storageProfileId != other.storageProfileId) return false

        return true
    }

    /**
     * Starts from this request's three values, lets the block change any of them and builds a new
     * request.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetStorageProfileForQueueRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: String? = null
        public var queueId: String? = null
        public var storageProfileId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetStorageProfileForQueueRequest) : this() {
            this.farmId = x.farmId
            this.queueId = x.queueId
            this.storageProfileId = x.storageProfileId
        }

        @PublishedApi
        internal fun build(): GetStorageProfileForQueueRequest = GetStorageProfileForQueueRequest(this)

        // Returns the builder unchanged, as no field needs a default.
        internal fun correctErrors(): Builder = this
    }
}
