/*
 * Holds one page of license endpoint summaries and an optional continuation token, and is only
 * created through the nested Builder, whose build() hands itself to the private constructor.
 * copy() fills a Builder from an existing instance, runs the caller's block on it and builds a new
 * object, so the original stays unchanged. Construction throws IllegalArgumentException while
 * licenseEndpoints is still null.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class ListLicenseEndpointsResponse private constructor(builder: Builder) {
    /**
     * A list of the license endpoints.
     */
    public val licenseEndpoints: List<LicenseEndpointSummary> = requireNotNull(builder.licenseEndpoints) { "A non-null value must be provided for licenseEndpoints" }
    /**
     * The token that identifies the next page of results to return.
     */
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListLicenseEndpointsResponse(")
        append("licenseEndpoints=$licenseEndpoints,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash starts from the list's hash and folds in nextToken with a factor of 31, where a
        // null token counts as 0, so responses that are equal under equals() also hash alike.
        var result = licenseEndpoints.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListLicenseEndpointsResponse

        if (licenseEndpoints != other.licenseEndpoints) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListLicenseEndpointsResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        /**
         * This starts from an empty Builder, so a block that never sets licenseEndpoints makes
         * build() throw.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListLicenseEndpointsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * A list of the license endpoints.
         */
        public var licenseEndpoints: List<LicenseEndpointSummary>? = null
        /**
         * The token that identifies the next page of results to return.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListLicenseEndpointsResponse): this() {
            licenseEndpoints = x.licenseEndpoints
            nextToken = x.nextToken
        }
        @PublishedApi
        internal fun build(): ListLicenseEndpointsResponse = ListLicenseEndpointsResponse(this)

        // Fills unset required members with empty defaults so build() succeeds.
        internal fun correctErrors(): Builder {
            // For example, a builder with only nextToken set gets an empty list here, so build()
            // returns a response with no endpoints instead of throwing.
            if (licenseEndpoints == null) licenseEndpoints = listOf()
            return this
        }
    }
}
