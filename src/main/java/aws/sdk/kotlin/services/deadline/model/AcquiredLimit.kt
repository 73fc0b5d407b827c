/*
 * Holds an immutable pair of a required count and limitId, made through the Builder DSL; build
 * throws IllegalArgumentException if either is unset. correctErrors fills count with 0 and limitId
 * with an empty string so build then succeeds. copy starts a Builder from both current values.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AcquiredLimit private constructor(builder: Builder) {
    /**
     * Checked before limitId, so if both are missing the error names count.
     */
    public val count: Int = requireNotNull(builder.count) { "A non-null value must be provided for count" }
    public val limitId: String = requireNotNull(builder.limitId) { "A non-null value must be provided for limitId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AcquiredLimit = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AcquiredLimit(")
        append("count=$count,")
        append("limitId=$limitId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: count 3 starts the result at 3, and the next line gives 93 plus limitId's
        // string hash.
        var result = count.hashCode()
        result = 31 * result + limitId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AcquiredLimit

        if (count != other.count) return false
        if (limitId != other.limitId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AcquiredLimit = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var count: Int? = null
        public var limitId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AcquiredLimit) : this() {
            this.count = x.count
            this.limitId = x.limitId
        }

        @PublishedApi
        internal fun build(): AcquiredLimit = AcquiredLimit(this)

        internal fun correctErrors(): Builder {
            if (count == null) count = 0
            if (limitId == null) limitId = ""
            return this
        }
    }
}
