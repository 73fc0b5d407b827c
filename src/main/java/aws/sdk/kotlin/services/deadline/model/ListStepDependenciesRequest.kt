/*
 * Captures the inputs for listing a step's dependencies as an immutable value taken from a
 * Builder. Callers reach it through the companion invoke or copy; both run a block on a Builder
 * and then call build, whose private constructor reads farmId, jobId, maxResults, nextToken,
 * queueId and stepId once. None of the six is required here, so build never fails, and the same
 * six drive equality, hashing and toString.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStepDependenciesRequest private constructor(builder: Builder) {
    public val farmId: String? = builder.farmId
    public val jobId: String? = builder.jobId
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val queueId: String? = builder.queueId
    public val stepId: String? = builder.stepId

    public companion object {
        /**
         * A property the block does not set stays null in the built request.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListStepDependenciesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListStepDependenciesRequest(")
        append("farmId=$farmId,")
        append("jobId=$jobId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("queueId=$queueId,")
        append("stepId=$stepId")
        append(")")
    }

    /**
     * Each step multiplies the running value by 31 and adds the next property's hash, 0 for null;
     * only maxResults = 5 set gives 5 * 31 * 31 * 31 = 148955.
     */
    override fun hashCode(): kotlin.Int {
        var result = (farmId?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (queueId?.hashCode() ?: 0)
        result = 31 * result + (stepId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListStepDependenciesRequest

        if (farmId != other.farmId) return false
        if (jobId != other.jobId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (queueId != other.queueId) return false
        if (stepId != other.stepId) return false

        return true
    }

    /**
     * The block edits a fresh Builder seeded from this request, so this request itself is never
     * changed.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListStepDependenciesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: String? = null
        public var jobId: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var queueId: String? = null
        public var stepId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListStepDependenciesRequest) : this() {
            this.farmId = x.farmId
            this.jobId = x.jobId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.queueId = x.queueId
            this.stepId = x.stepId
        }

        @PublishedApi
        internal fun build(): ListStepDependenciesRequest = ListStepDependenciesRequest(this)

        // No property here needs a default, so the Builder is returned as is.
        internal fun correctErrors(): Builder = this
    }
}
