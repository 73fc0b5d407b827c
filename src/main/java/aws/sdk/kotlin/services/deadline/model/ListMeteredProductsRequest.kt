/*
 * Carries the paging inputs for listing metered products under a license endpoint. All three
 * fields are optional, so build accepts an empty builder. Objects are made by the companion invoke
 * or by copy, and each configures a Builder through a lambda before build calls the private
 * constructor. equals and hashCode compare the same three fields, which keeps the two consistent.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListMeteredProductsRequest private constructor(builder: Builder) {
    public val licenseEndpointId: kotlin.String? = builder.licenseEndpointId
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListMeteredProductsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListMeteredProductsRequest(")
        append("licenseEndpointId=$licenseEndpointId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = licenseEndpointId?.hashCode() ?: 0
        // maxResults is already an Int, so it enters the hash directly, and a null counts as 0.
        // Example: licenseEndpointId null, maxResults 10 and nextToken null give (0*31+10)*31+0 =
        // 310.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListMeteredProductsRequest

        if (licenseEndpointId != other.licenseEndpointId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListMeteredProductsRequest = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var licenseEndpointId: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor(x: ListMeteredProductsRequest) : this() {
            this.licenseEndpointId = x.licenseEndpointId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListMeteredProductsRequest = ListMeteredProductsRequest(this)

        // Changes nothing, since no field here is required, and returns the same builder.
        internal fun correctErrors(): Builder = apply {
            
        }
    }
}
