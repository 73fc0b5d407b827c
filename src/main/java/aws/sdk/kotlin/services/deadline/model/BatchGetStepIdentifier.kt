/*
 * Holds the four ids that name one step in a batch step lookup. A mutable Builder collects them,
 * and build() passes it to the private constructor, where every id is checked for null. Callers
 * use the companion invoke with a configuration block, or copy(), which first loads every current
 * field into a Builder. Both paths end in build(), so a missing id throws IllegalArgumentException
 * there. Equality, hashing and text output all use the same four fields.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetStepIdentifier private constructor(builder: Builder) {
    /**
     * Each requireNotNull throws IllegalArgumentException with its message when the Builder left
     * that id null, so no instance exists without all four ids.
     */
    public val farmId: String = requireNotNull(builder.farmId) { "A non-null value must be provided for farmId" }
    public val jobId: String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }
    public val queueId: String = requireNotNull(builder.queueId) { "A non-null value must be provided for queueId" }
    public val stepId: String = requireNotNull(builder.stepId) { "A non-null value must be provided for stepId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetStepIdentifier = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchGetStepIdentifier(")
        append("farmId=$farmId,")
        append("jobId=$jobId,")
        append("queueId=$queueId,")
        append("stepId=$stepId")
        append(")")
    }

    /**
     * Folds the four field hashes with multiplier 31 in declaration order, wrapping on Int
     * overflow. If every field hashed to 1, the running values would be 1, 32, 993, 30784.
     */
    override fun hashCode(): kotlin.Int {
        var result = farmId.hashCode()
        result = 31 * result + jobId.hashCode()
        result = 31 * result + queueId.hashCode()
        result = 31 * result + stepId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetStepIdentifier

        if (farmId != other.farmId) return false
        if (jobId != other.jobId) return false
        if (queueId != other.queueId) return false
        if (stepId != other.stepId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BatchGetStepIdentifier = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: String? = null
        public var jobId: String? = null
        public var queueId: String? = null
        public var stepId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BatchGetStepIdentifier) : this() {
            this.farmId = x.farmId
            this.jobId = x.jobId
            this.queueId = x.queueId
            this.stepId = x.stepId
        }

        @PublishedApi
        internal fun build(): BatchGetStepIdentifier = BatchGetStepIdentifier(this)

        // Sets each null id to an empty string so that a following build() does not throw. Ids
        // that are already set are kept.
        internal fun correctErrors(): Builder {
            if (farmId == null) farmId = ""
            if (jobId == null) jobId = ""
            if (queueId == null) queueId = ""
            if (stepId == null) stepId = ""
            return this
        }
    }
}
