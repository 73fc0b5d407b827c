/*
 * Pairs a job id with a step id as an immutable value in which both are required. Instances are
 * built through Builder and compared by both strings.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StepDetailsIdentifiers private constructor(builder: Builder) {
    /**
     * Both ids are checked in declaration order, so when both are missing the reported message
     * names jobId.
     */
    public val jobId: String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }
    public val stepId: String = requireNotNull(builder.stepId) { "A non-null value must be provided for stepId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StepDetailsIdentifiers = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StepDetailsIdentifiers(")
        append("jobId=$jobId,")
        append("stepId=$stepId")
        append(")")
    }

    /**
     * Example: jobId "a" (97) and stepId "b" (98) give 31 * 97 + 98 = 3105.
     */
    override fun hashCode(): kotlin.Int {
        var result = jobId.hashCode()
        result = 31 * result + stepId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StepDetailsIdentifiers

        if (jobId != other.jobId) return false
        if (stepId != other.stepId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StepDetailsIdentifiers = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobId: String? = null
        public var stepId: String? = null

        @PublishedApi
        internal constructor()
        // Seeds a Builder for copy. Because the public inline copy calls it, it has to be
        // @PublishedApi.
        @PublishedApi
        internal constructor(x: StepDetailsIdentifiers) : this() {
            this.jobId = x.jobId
            this.stepId = x.stepId
        }

        @PublishedApi
        internal fun build(): StepDetailsIdentifiers = StepDetailsIdentifiers(this)

        // Fills only missing ids; an id that is already set is never overwritten.
        internal fun correctErrors(): Builder {
            if (jobId == null) jobId = ""
            if (stepId == null) stepId = ""
            return this
        }
    }
}
