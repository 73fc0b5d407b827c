package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Every member is nullable here, farmId included, so building with nothing set succeeds. Nothing
 * in this class checks farmId.
 */
public class ListLimitsRequest private constructor(builder: Builder) {
    /**
     * The unique identifier of the farm which contains the limits.
     */
    public val farmId: String? = builder.farmId
    /**
     * The maximum number of results to return in each response.
     */
    public val maxResults: Int? = builder.maxResults
    /**
     * The token that identifies the next page of results to return.
     */
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListLimitsRequest(")
        append("farmId=$farmId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Fields fold in declaration order: farmId, maxResults, nextToken. With only maxResults = 5:
     * 0, then 31 * 0 + 5 = 5, then 31 * 5 + 0 = 155.
     */
    override fun hashCode(): Int {
        var result = farmId?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    /**
     * Two requests are equal only when all three fields match, with null equal only to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListLimitsRequest

        if (farmId != other.farmId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListLimitsRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListLimitsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The unique identifier of the farm which contains the limits.
         */
        public var farmId: String? = null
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
        internal constructor(x: ListLimitsRequest): this() {
            farmId = x.farmId
            maxResults = x.maxResults
            nextToken = x.nextToken
        }
        @PublishedApi
        internal fun build(): ListLimitsRequest = ListLimitsRequest(this)

        /**
         * There are no required members, so the builder comes back unchanged and an unset farmId
         * stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
