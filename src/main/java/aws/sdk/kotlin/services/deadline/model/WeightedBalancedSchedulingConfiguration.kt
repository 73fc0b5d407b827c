/*
 * Holds the weights and limits for a weighted balanced scheduling setup: five numeric fields are
 * required and two priority overrides are optional. A Builder gathers nullable values, the private
 * constructor rejects any required one left null, and equals, hashCode and toString cover all
 * seven fields in one fixed order; copy rebuilds through a Builder seeded from an instance, and
 * correctErrors supplies zero defaults before a build.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WeightedBalancedSchedulingConfiguration private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException naming the first required field, in
     * declaration order, that is still null.
     */
    public val errorWeight: Double = requireNotNull(builder.errorWeight) { "A non-null value must be provided for errorWeight" }
    /**
     * The two overrides may stay null; they are compared and hashed by their own equals and
     * hashCode.
     */
    public val maxPriorityOverride: SchedulingMaxPriorityOverride? = builder.maxPriorityOverride
    public val minPriorityOverride: SchedulingMinPriorityOverride? = builder.minPriorityOverride
    public val priorityWeight: Double = requireNotNull(builder.priorityWeight) { "A non-null value must be provided for priorityWeight" }
    /**
     * renderingTaskBuffer is the only Int among the required numbers; the other four are Double.
     */
    public val renderingTaskBuffer: Int = requireNotNull(builder.renderingTaskBuffer) { "A non-null value must be provided for renderingTaskBuffer" }
    public val renderingTaskWeight: Double = requireNotNull(builder.renderingTaskWeight) { "A non-null value must be provided for renderingTaskWeight" }
    public val submissionTimeWeight: Double = requireNotNull(builder.submissionTimeWeight) { "A non-null value must be provided for submissionTimeWeight" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): WeightedBalancedSchedulingConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("WeightedBalancedSchedulingConfiguration(")
        append("errorWeight=$errorWeight,")
        append("maxPriorityOverride=$maxPriorityOverride,")
        append("minPriorityOverride=$minPriorityOverride,")
        append("priorityWeight=$priorityWeight,")
        append("renderingTaskBuffer=$renderingTaskBuffer,")
        append("renderingTaskWeight=$renderingTaskWeight,")
        append("submissionTimeWeight=$submissionTimeWeight")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each Double hashes from its bit pattern and null overrides contribute 0; every step
        // multiplies by 31 before adding, so reordering the fields would change the hash.
        var result = errorWeight.hashCode()
        result = 31 * result + (maxPriorityOverride?.hashCode() ?: 0)
        result = 31 * result + (minPriorityOverride?.hashCode() ?: 0)
        result = 31 * result + priorityWeight.hashCode()
        result = 31 * result + renderingTaskBuffer.hashCode()
        result = 31 * result + renderingTaskWeight.hashCode()
        result = 31 * result + submissionTimeWeight.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WeightedBalancedSchedulingConfiguration

        // Weights are compared as Double values, so two instances match only when every weight,
        // the buffer and both overrides are equal.
        if (errorWeight != other.errorWeight) return false
        if (maxPriorityOverride != other.maxPriorityOverride) return false
        if (minPriorityOverride != other.minPriorityOverride) return false
        if (priorityWeight != other.priorityWeight) return false
        if (renderingTaskBuffer != other.renderingTaskBuffer) return false
        if (renderingTaskWeight != other.renderingTaskWeight) return false
        if (submissionTimeWeight != other.submissionTimeWeight) return false

        return true
    }

    /**
     * With the default empty block this yields an equal but separate instance; a block that
     * changes one weight keeps the other six values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): WeightedBalancedSchedulingConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorWeight: Double? = null
        public var maxPriorityOverride: SchedulingMaxPriorityOverride? = null
        public var minPriorityOverride: SchedulingMinPriorityOverride? = null
        public var priorityWeight: Double? = null
        public var renderingTaskBuffer: Int? = null
        public var renderingTaskWeight: Double? = null
        public var submissionTimeWeight: Double? = null

        @PublishedApi
        internal constructor()
        // Copies all seven fields so that copy starts from a complete, valid set.
        @PublishedApi
        internal constructor(x: WeightedBalancedSchedulingConfiguration) : this() {
            this.errorWeight = x.errorWeight
            this.maxPriorityOverride = x.maxPriorityOverride
            this.minPriorityOverride = x.minPriorityOverride
            this.priorityWeight = x.priorityWeight
            this.renderingTaskBuffer = x.renderingTaskBuffer
            this.renderingTaskWeight = x.renderingTaskWeight
            this.submissionTimeWeight = x.submissionTimeWeight
        }

        @PublishedApi
        internal fun build(): WeightedBalancedSchedulingConfiguration = WeightedBalancedSchedulingConfiguration(this)

        // Defaults the five required numbers to 0.0 or 0 when unset so build() succeeds, and
        // leaves the optional overrides null. For example, a Builder with only priorityWeight =
        // 2.0 ends with errorWeight 0.0 and renderingTaskBuffer 0, while priorityWeight stays 2.0.
        internal fun correctErrors(): Builder {
            if (errorWeight == null) errorWeight = 0.0
            if (priorityWeight == null) priorityWeight = 0.0
            if (renderingTaskBuffer == null) renderingTaskBuffer = 0
            if (renderingTaskWeight == null) renderingTaskWeight = 0.0
            if (submissionTimeWeight == null) submissionTimeWeight = 0.0
            return this
        }
    }
}
