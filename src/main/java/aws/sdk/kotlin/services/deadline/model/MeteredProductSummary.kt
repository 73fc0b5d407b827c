/*
 * Describes a metered product by its family, port, product identifier and vendor, every one
 * optional. The Builder collects values, and build hands them to the private constructor without
 * any checks. copy rebuilds from an existing instance with a block's changes.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MeteredProductSummary private constructor(builder: Builder) {
    public val family: String? = builder.family
    /**
     * port is a nullable Int taken as given; no range is checked here.
     */
    public val port: Int? = builder.port
    public val productId: String? = builder.productId
    public val vendor: String? = builder.vendor

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MeteredProductSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("MeteredProductSummary(")
        append("family=$family,")
        append("port=$port,")
        append("productId=$productId,")
        append("vendor=$vendor")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (family?.hashCode() ?: 0)
        // A null port adds 0, the same as a port of 0, so those two summaries hash alike while
        // equals still tells them apart.
        result = 31 * result + (port?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (vendor?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MeteredProductSummary

        // Comparison stops at the first differing field, checked in declaration order.
        if (family != other.family) return false
        if (port != other.port) return false
        if (productId != other.productId) return false
        if (vendor != other.vendor) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): MeteredProductSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var family: String? = null
        public var port: Int? = null
        public var productId: String? = null
        public var vendor: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: MeteredProductSummary) : this() {
            this.family = x.family
            this.port = x.port
            this.productId = x.productId
            this.vendor = x.vendor
        }

        @PublishedApi
        internal fun build(): MeteredProductSummary = MeteredProductSummary(this)

        // With no required fields there is nothing to fill, so the same builder is returned.
        internal fun correctErrors(): Builder = this
    }
}
