/*
 * Holds the optional parameters of a request to list the consumers of a step, with the same shape
 * as the session-listing request plus a stepId. Every property is nullable and read from the
 * Builder at construction, so the object itself never changes. New values come from copy, which
 * loads the current fields into a Builder, applies the block and builds a fresh request. equals,
 * hashCode and toString all cover the six properties in one order.
 */
package aws.sdk.kotlin.services.deadline.model

public class ListStepConsumersRequest private constructor(builder: Builder) {
    val farmId: kotlin.String? = builder.farmId
    val jobId: kotlin.String? = builder.jobId
    val maxResults: kotlin.Int? = builder.maxResults
    val nextToken: kotlin.String? = builder.nextToken
    val queueId: kotlin.String? = builder.queueId
    val stepId: kotlin.String? = builder.stepId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListStepConsumersRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListStepConsumersRequest(")
        append("farmId=$farmId,")
        append("jobId=$jobId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("queueId=$queueId,")
        append("stepId=$stepId)")
    }

    /**
     * Each step multiplies by 31 and adds the next property's hash, with null counting as 0. For
     * example, with only stepId set to a string whose hash is h, the result is h, because every
     * earlier step stays 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = farmId?.hashCode() ?: 0
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (queueId?.hashCode() ?: 0)
        result = 31 * result + (stepId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requiring the same runtime class means an object of any other type is never equal, even
        // if it has matching values.
        if (other == null || this::class != other::class) return false

        other as ListStepConsumersRequest

        if (farmId != other.farmId) return false
        if (jobId != other.jobId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (queueId != other.queueId) return false
        if (stepId != other.stepId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListStepConsumersRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var farmId: kotlin.String? = null

        public var jobId: kotlin.String? = null

        public var maxResults: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        public var queueId: kotlin.String? = null

        public var stepId: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        // Seeding the Builder from an existing request is what lets copy keep every property the
        // block does not assign.
        @kotlin.PublishedApi
        internal constructor(x: ListStepConsumersRequest) : this() {
            this.farmId = x.farmId
            this.jobId = x.jobId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.queueId = x.queueId
            this.stepId = x.stepId
        }

        @kotlin.PublishedApi
        internal fun build(): ListStepConsumersRequest = ListStepConsumersRequest(this)

        // No property has a default to fill in, so the builder is returned as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
