/*
 * Holds an immutable pairing of a step identifier with its resolution status, created only through
 * the nested Builder. Callers fill a Builder inside a lambda, through the companion invoke or
 * copy, and build hands it to the private constructor, which throws IllegalArgumentException if
 * either field is still null. Equality, hashing and toString all use both fields.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the current status of a step that consumes a resource.
 */
public class StepConsumer private constructor(builder: Builder) {
    /**
     * The resolution status for the consumer step.
     */
    public val status: aws.sdk.kotlin.services.deadline.model.DependencyConsumerResolutionStatus = builder.status
        ?: throw IllegalArgumentException("A non-null value must be provided for status")

    /**
     * The unique identifier for the step.
     */
    public val stepId: kotlin.String = builder.stepId
        ?: throw IllegalArgumentException("A non-null value must be provided for stepId")

    public companion object {
        // The block runs on a fresh builder before build checks the required fields, so a missing
        // status or stepId fails here.
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.deadline.model.StepConsumer = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StepConsumer(")
        append("status=$status,")
        append("stepId=$stepId")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines both field hashes with multiplier 31, for example status hash 5 and stepId hash
        // 7 give 5*31+7=162; keep these fields matching those compared in equals.
        var result = status.hashCode()
        result = 31 * result + (stepId.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means only an instance of exactly this class can be equal.
        if (other === null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.deadline.model.StepConsumer

        if (status != other.status) return false
        if (stepId != other.stepId) return false

        return true
    }

    /**
     * Starts from this instance's values, so the block sets only what changes; the default empty
     * block yields a new, equal instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.deadline.model.StepConsumer = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The resolution status for the consumer step.
         */
        public var status: aws.sdk.kotlin.services.deadline.model.DependencyConsumerResolutionStatus? = null

        /**
         * The unique identifier for the step.
         */
        public var stepId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * construct a builder initialized with the property values of the provided instance
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.deadline.model.StepConsumer) : this() {
            this.status = x.status
            this.stepId = x.stepId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.deadline.model.StepConsumer = StepConsumer(this)

        // Replaces only missing values, status with an SdkUnknown placeholder and stepId with an
        // empty string, so a following build does not throw; values already set are kept.
        internal fun correctErrors(): Builder {
            if (status == null) status = aws.sdk.kotlin.services.deadline.model.DependencyConsumerResolutionStatus.SdkUnknown("no value provided")
            if (stepId == null) stepId = ""
            return this
        }
    }
}
