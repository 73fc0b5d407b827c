/*
 * Holds one required integer, renderingTaskBuffer, in an immutable value built through a mutable
 * Builder. The companion invoke and copy both run a block against a Builder and then call build.
 * The constructor rejects a field left null. Equality and hashing depend only on that integer.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PriorityBalancedSchedulingConfiguration private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message if the builder still holds
     * null. No default is applied here, so a caller must set the field or run correctErrors first.
     */
    public val renderingTaskBuffer: Int = requireNotNull(builder.renderingTaskBuffer) { "A non-null value must be provided for renderingTaskBuffer" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PriorityBalancedSchedulingConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PriorityBalancedSchedulingConfiguration(")
        append("renderingTaskBuffer=$renderingTaskBuffer")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = renderingTaskBuffer.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PriorityBalancedSchedulingConfiguration

        if (renderingTaskBuffer != other.renderingTaskBuffer) return false

        return true
    }

    /**
     * The Builder is seeded from this instance, so the block only overrides what it assigns. The
     * default empty block yields an equal but separate object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PriorityBalancedSchedulingConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var renderingTaskBuffer: Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: PriorityBalancedSchedulingConfiguration) : this() {
            this.renderingTaskBuffer = x.renderingTaskBuffer
        }

        @PublishedApi
        internal fun build(): PriorityBalancedSchedulingConfiguration = PriorityBalancedSchedulingConfiguration(this)

        internal fun correctErrors(): Builder {
            // Only a null is replaced, and 0 is the placeholder. A value that was already set,
            // including a negative one, is kept as is.
            if (renderingTaskBuffer == null) renderingTaskBuffer = 0
            return this
        }
    }
}
