/*
 * Holds the paging input for listing metered products: an optional page size and an optional
 * continuation token, both null by default. invoke and copy build through the Builder, and equals,
 * hashCode and toString use both fields in the order maxResults, nextToken.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAvailableMeteredProductsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAvailableMeteredProductsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAvailableMeteredProductsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Worked example: with maxResults = 10 and nextToken = null, the result is first 10 and
        // then 31 * 10 + 0 = 310.
        var result = (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAvailableMeteredProductsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * copy { nextToken = t } keeps maxResults and replaces only nextToken. Calling copy with no
     * block gives an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListAvailableMeteredProductsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListAvailableMeteredProductsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListAvailableMeteredProductsRequest = ListAvailableMeteredProductsRequest(this)

        // Neither field is required, so there is nothing to fill and the builder comes back
        // unchanged.
        internal fun correctErrors(): Builder = this
    }
}
