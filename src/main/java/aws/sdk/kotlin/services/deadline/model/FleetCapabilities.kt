/*
 * Immutable value holding two optional capability lists, built only through the nested Builder:
 * the companion invoke or copy fills a Builder, then build passes it to the private constructor,
 * which reads each field once. Both fields may stay null, so build never fails here and
 * correctErrors has nothing to fill.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FleetCapabilities private constructor(builder: Builder) {
    public val amounts: List<FleetAmountCapability>? = builder.amounts
    public val attributes: List<FleetAttributeCapability>? = builder.attributes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FleetCapabilities = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FleetCapabilities(")
        append("amounts=$amounts,")
        append("attributes=$attributes")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null list counts as 0, and List.hashCode depends on the elements, so two instances
        // with equal lists hash alike, as equals requires.
        var result = (amounts?.hashCode() ?: 0)
        result = 31 * result + (attributes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FleetCapabilities

        if (amounts != other.amounts) return false
        if (attributes != other.attributes) return false

        return true
    }

    /**
     * Seeds a Builder with this object's lists, lets the block override them, and builds a new
     * instance; this instance is not changed.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): FleetCapabilities = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var amounts: List<FleetAmountCapability>? = null
        public var attributes: List<FleetAttributeCapability>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: FleetCapabilities) : this() {
            this.amounts = x.amounts
            this.attributes = x.attributes
        }

        @PublishedApi
        internal fun build(): FleetCapabilities = FleetCapabilities(this)

        internal fun correctErrors(): Builder = this
    }
}
