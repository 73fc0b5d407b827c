/*
 * Holds one page of metered product summaries and an optional continuation token. The list is
 * required: the private constructor throws IllegalArgumentException when the Builder's list is
 * null. correctErrors swaps a null list for an empty one, so build then succeeds. equals and
 * hashCode compare the list element by element, then the token.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAvailableMeteredProductsResponse private constructor(builder: Builder) {
    /**
     * An empty list passes this check and only null fails, so a page with no products is an empty
     * list, not null.
     */
    public val meteredProducts: List<MeteredProductSummary> = requireNotNull(builder.meteredProducts) { "A non-null value must be provided for meteredProducts" }
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAvailableMeteredProductsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAvailableMeteredProductsResponse(")
        append("meteredProducts=$meteredProducts,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // List equality and hashing follow element order, so the same products in a different
        // order make an unequal response.
        var result = meteredProducts.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAvailableMeteredProductsResponse

        if (meteredProducts != other.meteredProducts) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListAvailableMeteredProductsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var meteredProducts: List<MeteredProductSummary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListAvailableMeteredProductsResponse) : this() {
            this.meteredProducts = x.meteredProducts
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListAvailableMeteredProductsResponse = ListAvailableMeteredProductsResponse(this)

        // Only meteredProducts is filled; nextToken may stay null.
        internal fun correctErrors(): Builder {
            if (meteredProducts == null) meteredProducts = emptyList()
            return this
        }
    }
}
