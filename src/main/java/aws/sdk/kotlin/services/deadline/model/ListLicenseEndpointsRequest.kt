package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Both members are optional, so an empty builder block already builds.
 */
public class ListLicenseEndpointsRequest private constructor(builder: Builder) {
    /**
     * The maximum number of results to return in each response.
     */
    public val maxResults: Int? = builder.maxResults
    /**
     * The token that identifies the next page of results to return.
     */
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListLicenseEndpointsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * With both fields null the hash is 0. With only maxResults = 5 it is 5, then 31 * 5 + 0 =
     * 155.
     */
    override fun hashCode(): Int {
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListLicenseEndpointsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * With the default empty block this returns an equal but distinct instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListLicenseEndpointsRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListLicenseEndpointsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The maximum number of results to return in each response.
         */
        public var maxResults: Int? = null
        /**
         * The token that identifies the next page of results to return.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListLicenseEndpointsRequest): this() {
            maxResults = x.maxResults
            nextToken = x.nextToken
        }
        @PublishedApi
        internal fun build(): ListLicenseEndpointsRequest = ListLicenseEndpointsRequest(this)

        /**
         * There are no required members, so nothing is filled and the builder comes back
         * unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
