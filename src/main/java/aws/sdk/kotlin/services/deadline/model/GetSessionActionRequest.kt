/*
 * Immutable value holding four optional identifiers, built only through the nested DSL Builder.
 * The companion invoke configures a fresh Builder, copy reuses one seeded from this instance, and
 * build passes it to the private constructor. No field is required, so construction validates
 * nothing.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetSessionActionRequest private constructor(builder: Builder) {
    public val farmId: String? = builder.farmId
    public val jobId: String? = builder.jobId
    public val queueId: String? = builder.queueId
    public val sessionActionId: String? = builder.sessionActionId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetSessionActionRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetSessionActionRequest(")
        append("farmId=$farmId,")
        append("jobId=$jobId,")
        append("queueId=$queueId,")
        append("sessionActionId=$sessionActionId")
        append(")")
    }

    /**
     * Folds the four fields in order with multiplier 31. With only sessionActionId set to "a" the
     * result is 97, while with only farmId "a" it is 97 * 31^3 = 2889727.
     */
    override fun hashCode(): kotlin.Int {
        var result = (farmId?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (queueId?.hashCode() ?: 0)
        result = 31 * result + (sessionActionId?.hashCode() ?: 0)
        return result
    }

    /**
     * Identity short-circuits first; otherwise all four fields must match, so two requests built
     * from empty Builders are equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetSessionActionRequest

        if (farmId != other.farmId) return false
        if (jobId != other.jobId) return false
        if (queueId != other.queueId) return false
        if (sessionActionId != other.sessionActionId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetSessionActionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: String? = null
        public var jobId: String? = null
        public var queueId: String? = null
        public var sessionActionId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetSessionActionRequest) : this() {
            this.farmId = x.farmId
            this.jobId = x.jobId
            this.queueId = x.queueId
            this.sessionActionId = x.sessionActionId
        }

        @PublishedApi
        internal fun build(): GetSessionActionRequest = GetSessionActionRequest(this)

        // There are no required fields, so the Builder is returned as is.
        internal fun correctErrors(): Builder = this
    }
}
