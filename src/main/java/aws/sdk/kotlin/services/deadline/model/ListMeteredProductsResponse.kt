/*
 * Holds one page of metered product summaries and an optional continuation token, and is created
 * only through the nested Builder. The companion invoke and copy each apply a lambda to a Builder
 * and call build. build hands the builder to the private constructor, which throws if the
 * meteredProducts list is null.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListMeteredProductsResponse private constructor(builder: Builder) {
    /**
     * This field is required: if the builder left it null, build throws IllegalArgumentException.
     */
    public val meteredProducts: List<MeteredProductSummary> = builder.meteredProducts ?: throw IllegalArgumentException("A non-null value must be provided for meteredProducts")
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListMeteredProductsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListMeteredProductsResponse(")
        append("meteredProducts=$meteredProducts,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = meteredProducts.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListMeteredProductsResponse

        if (meteredProducts != other.meteredProducts) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListMeteredProductsResponse = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var meteredProducts: List<MeteredProductSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor(x: ListMeteredProductsResponse) : this() {
            this.meteredProducts = x.meteredProducts
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListMeteredProductsResponse = ListMeteredProductsResponse(this)

        // Replaces a null meteredProducts with an empty list and keeps a list that is already set.
        // A builder passed through here then builds without the missing-field exception, while
        // nextToken may stay null.
        internal fun correctErrors(): Builder {
            if (meteredProducts == null) {
                this.meteredProducts = emptyList()
            }
            return this
        }
    }
}
