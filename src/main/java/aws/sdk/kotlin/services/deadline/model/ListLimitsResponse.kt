/*
 * Holds one page of limit summaries plus an optional continuation token, and is created only
 * through the nested Builder. The companion invoke and copy each fill a Builder with a lambda and
 * then call build. build passes the builder to the private constructor, which fails if the limits
 * list is null.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListLimitsResponse private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException if limits is still null. Calling correctErrors on the
     * builder beforehand turns that case into an empty list.
     */
    public val limits: List<LimitSummary> = builder.limits ?: throw IllegalArgumentException("A non-null value must be provided for limits")
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListLimitsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListLimitsResponse(")
        append("limits=$limits,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = limits.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListLimitsResponse

        if (limits != other.limits) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Starts from a Builder that holds this object's values, so the lambda changes only the fields
     * it sets and this instance stays as it is.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListLimitsResponse = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var limits: List<LimitSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor(x: ListLimitsResponse) : this() {
            this.limits = x.limits
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListLimitsResponse = ListLimitsResponse(this)

        internal fun correctErrors(): Builder {
            if (limits == null) {
                this.limits = emptyList()
            }
            return this
        }
    }
}
