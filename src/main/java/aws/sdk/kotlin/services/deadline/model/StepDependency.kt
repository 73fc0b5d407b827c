package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the current status of a step's dependent step.
 */
public class StepDependency private constructor(builder: Builder) {
    /**
     * The resolution status of the step's dependent step.
     */
    public val status: aws.sdk.kotlin.services.deadline.model.DependencyConsumerResolutionStatus = builder.status
        ?: throw IllegalArgumentException("A non-null value must be provided for status")

    /**
     * The unique dentifier for the step's depndent step.
     */
    public val stepId: kotlin.String = builder.stepId
        ?: throw IllegalArgumentException("A non-null value must be provided for stepId")

    public companion object {
        // Throws IllegalArgumentException unless the block sets both status and stepId.
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.deadline.model.StepDependency = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StepDependency(")
        append("status=$status,")
        append("stepId=$stepId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (stepId.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an object of another type with the same fields
        // is never equal.
        if (other === null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.deadline.model.StepDependency

        if (status != other.status) return false
        if (stepId != other.stepId) return false

        return true
    }

    /**
     * Values come from this instance and build() checks them again, so setting status or stepId to
     * null in the block throws.
     */
    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.deadline.model.StepDependency = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The resolution status of the step's dependent step.
         */
        public var status: aws.sdk.kotlin.services.deadline.model.DependencyConsumerResolutionStatus? = null

        /**
         * The unique dentifier for the step's depndent step.
         */
        public var stepId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * construct a builder initialized with the property values of the provided instance
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.deadline.model.StepDependency) : this() {
            this.status = x.status
            this.stepId = x.stepId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.deadline.model.StepDependency = StepDependency(this)

        // Required fields left null get fallback values so build() succeeds: an SdkUnknown status
        // reading "no value provided" and an empty stepId.
        internal fun correctErrors(): Builder {
            if (status == null) status = aws.sdk.kotlin.services.deadline.model.DependencyConsumerResolutionStatus.SdkUnknown("no value provided")
            if (stepId == null) stepId = ""
            return this
        }
    }
}
