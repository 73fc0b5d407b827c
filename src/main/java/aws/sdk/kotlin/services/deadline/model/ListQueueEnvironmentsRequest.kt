/*
 * Describes a request for queue environments, with farmId, queueId, a page size and a paging
 * token, all of them nullable. Instances come only from the builder: invoke or copy applies a
 * block, and build copies the builder's fields unchanged into the private constructor. No field is
 * required, so build never rejects a builder.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListQueueEnvironmentsRequest private constructor(
    val farmId: String?,
    val maxResults: Int?,
    val nextToken: String?,
    val queueId: String?,
) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListQueueEnvironmentsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListQueueEnvironmentsRequest(")
        append("farmId=$farmId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("queueId=$queueId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = farmId?.hashCode() ?: 0
        // An Int is its own hash, so maxResults is added directly; with only maxResults = 5 set,
        // result goes 0, 5, 155, 4805.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (queueId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListQueueEnvironmentsRequest

        if (farmId != other.farmId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (queueId != other.queueId) return false

        return true
    }

    /**
     * The builder starts from this instance's values, so copy { maxResults = 10 } keeps farmId,
     * queueId and nextToken.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ListQueueEnvironmentsRequest = Builder(this).apply(block).build()

    /**
     * There is no requireNotNull here because every field may stay null, so an empty builder still
     * builds.
     */
    private constructor(builder: Builder) : this(
        builder.farmId,
        builder.maxResults,
        builder.nextToken,
        builder.queueId,
    )

    @SdkDsl
    public class Builder {
        var farmId: String? = null

        var maxResults: Int? = null

        var nextToken: String? = null

        var queueId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListQueueEnvironmentsRequest) : this() {
            this.farmId = x.farmId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.queueId = x.queueId
        }

        @PublishedApi
        internal fun build(): ListQueueEnvironmentsRequest = ListQueueEnvironmentsRequest(this)

        // No field is required, so there is nothing to default and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder = this
    }
}
