/*
 * Holds a single required approximate dollar usage value. Builder, copy and correctErrors follow
 * the same build-and-validate path as the other models. A missing value throws in the constructor
 * unless correctErrors has first set it to 0f.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConsumedUsages private constructor(builder: Builder) {
    /**
     * A null value throws IllegalArgumentException; 0f and negative values pass.
     */
    public val approximateDollarUsage: Float = requireNotNull(builder.approximateDollarUsage) { "A non-null value must be provided for approximateDollarUsage" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ConsumedUsages = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ConsumedUsages(")
        append("approximateDollarUsage=$approximateDollarUsage")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash equals the float's own hash, since there is only one field.
        var result = approximateDollarUsage.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConsumedUsages

        if (approximateDollarUsage != other.approximateDollarUsage) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ConsumedUsages = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var approximateDollarUsage: Float? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ConsumedUsages) : this() {
            this.approximateDollarUsage = x.approximateDollarUsage
        }

        @PublishedApi
        internal fun build(): ConsumedUsages = ConsumedUsages(this)

        internal fun correctErrors(): Builder {
            // 0f is the value BudgetSummary's correctErrors relies on when it builds a default
            // ConsumedUsages.
            if (approximateDollarUsage == null) approximateDollarUsage = 0f
            return this
        }
    }
}
