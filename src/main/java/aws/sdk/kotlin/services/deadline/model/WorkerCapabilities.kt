/*
 * Immutable pair of capability lists, amounts and attributes, both required and read by the
 * private constructor from a nested Builder. The companion invoke runs a DSL block on a fresh
 * Builder. copy starts from this instance's lists, so any field the block leaves alone keeps its
 * current list. Equality and hash cover both lists, so element order within each list matters.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkerCapabilities private constructor(builder: Builder) {
    /**
     * A list the builder left null makes construction throw. An empty list is accepted.
     */
    public val amounts: List<WorkerAmountCapability> = requireNotNull(builder.amounts) { "A non-null value must be provided for amounts" }
    public val attributes: List<WorkerAttributeCapability> = requireNotNull(builder.attributes) { "A non-null value must be provided for attributes" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): WorkerCapabilities = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("WorkerCapabilities(")
        append("amounts=$amounts,")
        append("attributes=$attributes")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = amounts.hashCode()
        result = 31 * result + attributes.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WorkerCapabilities

        if (amounts != other.amounts) return false
        if (attributes != other.attributes) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): WorkerCapabilities = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var amounts: List<WorkerAmountCapability>? = null
        public var attributes: List<WorkerAttributeCapability>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: WorkerCapabilities) : this() {
            this.amounts = x.amounts
            this.attributes = x.attributes
        }

        @PublishedApi
        internal fun build(): WorkerCapabilities = WorkerCapabilities(this)

        // Replaces a missing list with an empty one and leaves a provided list untouched, so a
        // later build() succeeds.
        internal fun correctErrors(): Builder {
            if (amounts == null) amounts = emptyList()
            if (attributes == null) attributes = emptyList()
            return this
        }
    }
}
