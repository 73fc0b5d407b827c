/*
 * Describes a named numeric capability of a fleet with a required minimum and an optional maximum.
 * The private constructor requires min and name but lets max stay null, so a range with no upper
 * bound is stored without a max. Builder, copy and the companion invoke all create instances
 * through that constructor.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FleetAmountCapability private constructor(builder: Builder) {
    /**
     * Null means no upper limit is stored; nothing here checks that max is at least min.
     */
    public val max: Float? = builder.max
    public val min: Float = requireNotNull(builder.min) { "A non-null value must be provided for min" }
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FleetAmountCapability = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FleetAmountCapability(")
        append("max=$max,")
        append("min=$min,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts from max, using 0 when it is null, so with max null the final result is 31 *
        // min.hashCode() + name.hashCode().
        var result = (max?.hashCode() ?: 0)
        result = 31 * result + min.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FleetAmountCapability

        if (max != other.max) return false
        if (min != other.min) return false
        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): FleetAmountCapability = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var max: Float? = null
        public var min: Float? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: FleetAmountCapability) : this() {
            this.max = x.max
            this.min = x.min
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): FleetAmountCapability = FleetAmountCapability(this)

        internal fun correctErrors(): Builder {
            // A missing min becomes 0f; max is left unchanged because null is a valid value for
            // it.
            if (min == null) min = 0f
            if (name == null) name = ""
            return this
        }
    }
}
