/*
 * Holds a range with a required min and an optional max as an immutable value made through the
 * Builder DSL. build checks only that min is set, so it accepts a min above max and negative
 * values. correctErrors sets a missing min to 0, and copy starts a Builder from the existing
 * fields.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AcceleratorCountRange private constructor(builder: Builder) {
    public val max: Int? = builder.max
    /**
     * Throws IllegalArgumentException when min was never set.
     */
    public val min: Int = requireNotNull(builder.min) { "A non-null value must be provided for min" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AcceleratorCountRange = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AcceleratorCountRange(")
        append("max=$max,")
        append("min=$min")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: max 4 and min 1 give 31 * 4 + 1 = 125. A null max counts as 0.
        var result = (max?.hashCode() ?: 0)
        result = 31 * result + min.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AcceleratorCountRange

        if (max != other.max) return false
        if (min != other.min) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AcceleratorCountRange = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var max: Int? = null
        public var min: Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AcceleratorCountRange) : this() {
            this.max = x.max
            this.min = x.min
        }

        @PublishedApi
        internal fun build(): AcceleratorCountRange = AcceleratorCountRange(this)

        internal fun correctErrors(): Builder {
            // After this, build succeeds even for a builder that was never filled.
            if (min == null) min = 0
            return this
        }
    }
}
