/*
 * Holds four optional Double summary values (avg, max, min and sum) as an immutable value with a
 * Builder. No field is required, so build() never throws here. Statistics uses a freshly built
 * Stats as its empty default for cost and runtime.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Stats private constructor(builder: Builder) {
    public val avg: Double? = builder.avg
    public val max: Double? = builder.max
    public val min: Double? = builder.min
    public val sum: Double? = builder.sum

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Stats = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Stats(")
        append("avg=$avg,")
        append("max=$max,")
        append("min=$min,")
        append("sum=$sum")
        append(")")
    }

    /**
     * Each null contributes 0, so a Stats with all four values null hashes to 0. Any value that is
     * set contributes its Double.hashCode at its position.
     */
    override fun hashCode(): kotlin.Int {
        var result = (avg?.hashCode() ?: 0)
        result = 31 * result + (max?.hashCode() ?: 0)
        result = 31 * result + (min?.hashCode() ?: 0)
        result = 31 * result + (sum?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Stats

        if (avg != other.avg) return false
        if (max != other.max) return false
        if (min != other.min) return false
        if (sum != other.sum) return false

        return true
    }

    /**
     * Copies all four values into a new Builder before the block runs, so an unchanged copy is
     * equal to the original.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Stats = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var avg: Double? = null
        public var max: Double? = null
        public var min: Double? = null
        public var sum: Double? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Stats) : this() {
            this.avg = x.avg
            this.max = x.max
            this.min = x.min
            this.sum = x.sum
        }

        @PublishedApi
        internal fun build(): Stats = Stats(this)

        // No field is required, so nothing needs filling; the same Builder is returned so the call
        // can be chained, as Statistics.correctErrors does.
        internal fun correctErrors(): Builder = this
    }
}
