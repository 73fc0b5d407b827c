/*
 * Carries the single queueId returned when a queue is created. build() rejects a missing id, and
 * correctErrors can fill an absent id with an empty string so that build() then succeeds.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateQueueResponse private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException with this message when the builder's queueId is still null.
     * For example, CreateQueueResponse {} throws.
     */
    public val queueId: String = requireNotNull(builder.queueId) { "A non-null value must be provided for queueId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateQueueResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateQueueResponse(")
        append("queueId=$queueId")
        append(")")
    }

    /**
     * queueId is never null here, so the hash is exactly its hash with no fallback.
     */
    override fun hashCode(): kotlin.Int {
        var result = queueId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateQueueResponse

        if (queueId != other.queueId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateQueueResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var queueId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateQueueResponse) : this() {
            this.queueId = x.queueId
        }

        @PublishedApi
        internal fun build(): CreateQueueResponse = CreateQueueResponse(this)

        // After this call, queueId is non-null, so a following build() cannot fail on it.
        internal fun correctErrors(): Builder {
            if (queueId == null) queueId = ""
            return this
        }
    }
}
