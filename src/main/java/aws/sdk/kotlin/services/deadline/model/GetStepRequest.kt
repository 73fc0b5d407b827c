/*
 * Holds the farm, job, queue and step identifiers for fetching a step as an immutable value made
 * from a DSL Builder. Every field is nullable, so build never throws, and equals, hashCode and
 * toString all walk the same four fields in declaration order.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetStepRequest private constructor(builder: Builder) {
    public val farmId: String? = builder.farmId
    public val jobId: String? = builder.jobId
    public val queueId: String? = builder.queueId
    public val stepId: String? = builder.stepId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetStepRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetStepRequest(")
        append("farmId=$farmId,")
        append("jobId=$jobId,")
        append("queueId=$queueId,")
        append("stepId=$stepId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Leading nulls contribute nothing. With only stepId = s set, the first three steps give 0
        // and the last gives s.hashCode().
        var result = (farmId?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (queueId?.hashCode() ?: 0)
        result = 31 * result + (stepId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing exact runtime classes instead of using an is check makes a GetStepRequest
        // equal only to another GetStepRequest.
        if (other == null || this::class != other::class) return false

        other as GetStepRequest

        if (farmId != other.farmId) return false
        if (jobId != other.jobId) return false
        if (queueId != other.queueId) return false
        if (stepId != other.stepId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetStepRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: String? = null
        public var jobId: String? = null
        public var queueId: String? = null
        public var stepId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetStepRequest) : this() {
            this.farmId = x.farmId
            this.jobId = x.jobId
            this.queueId = x.queueId
            this.stepId = x.stepId
        }

        @PublishedApi
        internal fun build(): GetStepRequest = GetStepRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
