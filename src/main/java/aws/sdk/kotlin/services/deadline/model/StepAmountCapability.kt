package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An amount capability specified by the worker and used by the scheduler.
 */
public class StepAmountCapability private constructor(builder: Builder) {
    /**
     * The maximum amount of the capability provided by the worker.
     */
    public val max: kotlin.Double? = builder.max

    /**
     * The minimum amount of the capability provided by the worker.
     */
    public val min: kotlin.Double? = builder.min

    /**
     * The name of the capability
     */
    public val name: kotlin.String = builder.name
        ?: throw IllegalArgumentException("A non-null value must be provided for name")

    /**
     * The amount provided by the worker.
     */
    public val value: kotlin.Double? = builder.value

    public companion object {
        /**
         * Builds from a fresh builder and throws IllegalArgumentException if the block leaves name
         * null.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.deadline.model.StepAmountCapability = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StepAmountCapability(")
        append("max=$max,")
        append("min=$min,")
        append("name=$name,")
        append("value=$value")
        append(")")
    }

    /**
     * Combines the fields with multiplier 31 and counts a null as 0, so instances equal under
     * equals() share a hash.
     */
    override fun hashCode(): Int {
        var result = max?.hashCode() ?: 0
        result = 31 * result + (min?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a StepAmountCapability reference.
        if (other === null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.deadline.model.StepAmountCapability

        if (max != other.max) return false
        if (min != other.min) return false
        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Starts from this instance's values, so an empty block gives an equal instance; setting name
     * to null in the block makes build() throw.
     */
    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.deadline.model.StepAmountCapability = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The maximum amount of the capability provided by the worker.
         */
        public var max: kotlin.Double? = null

        /**
         * The minimum amount of the capability provided by the worker.
         */
        public var min: kotlin.Double? = null

        /**
         * The name of the capability
         */
        public var name: kotlin.String? = null

        /**
         * The amount provided by the worker.
         */
        public var value: kotlin.Double? = null

        @PublishedApi
        internal constructor()

        /**
         * construct a builder initialized with the property values of the provided instance
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.deadline.model.StepAmountCapability) : this() {
            this.max = x.max
            this.min = x.min
            this.name = x.name
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.deadline.model.StepAmountCapability = StepAmountCapability(this)

        // Replaces a null name with an empty string so build() will not throw; the optional
        // doubles stay null.
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            return this
        }
    }
}
