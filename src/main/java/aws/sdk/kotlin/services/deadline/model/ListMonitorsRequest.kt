/*
 * Carries the optional page size and continuation token for listing monitors, and build accepts
 * any combination, including both null. The companion invoke and copy configure a Builder through
 * a lambda. build then passes the builder to the private constructor, which copies the two values.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListMonitorsRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListMonitorsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListMonitorsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null maxResults counts as 0 in the hash, and so does a null nextToken. Example:
        // maxResults 5 and nextToken null give 5*31+0 = 155.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListMonitorsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListMonitorsRequest = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor(x: ListMonitorsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListMonitorsRequest = ListMonitorsRequest(this)

        // No field here is required, so this returns the builder unchanged.
        internal fun correctErrors(): Builder = apply {
            
        }
    }
}
