/*
 * Carries the identifiers and paging values for listing session actions as an immutable value. A
 * block passed to the companion invoke or to copy fills a Builder. build then hands that Builder
 * to the private constructor, which takes each of the seven fields as is, with no required field
 * and no checks. equals, hashCode and toString all walk the seven fields in the same order.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSessionActionsRequest private constructor(builder: Builder) {
    public val farmId: String? = builder.farmId

    public val jobId: String? = builder.jobId

    public val maxResults: Int? = builder.maxResults

    public val nextToken: String? = builder.nextToken

    public val queueId: String? = builder.queueId

    public val sessionId: String? = builder.sessionId

    public val taskId: String? = builder.taskId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListSessionActionsRequest = Builder().apply(block).build()
    }

    /**
     * Prints nextToken and every id as stored, and shows a null field as the word null.
     */
    override fun toString(): String = buildString {
        append("ListSessionActionsRequest(")
        append("farmId=$farmId,")
        append("jobId=$jobId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("queueId=$queueId,")
        append("sessionId=$sessionId,")
        append("taskId=$taskId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = farmId.hashCode()
        result = 31 * result + (jobId.hashCode())
        // maxResults adds its raw value while null strings add 0. With every string null and
        // maxResults = 25, the result goes 0, 0, 25, 775, 24025, 744775 and ends at 23088025.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken.hashCode())
        result = 31 * result + (queueId.hashCode())
        result = 31 * result + (sessionId.hashCode())
        result = 31 * result + (taskId.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSessionActionsRequest

        if (farmId != other.farmId) return false
        if (jobId != other.jobId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (queueId != other.queueId) return false
        if (sessionId != other.sessionId) return false
        if (taskId != other.taskId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListSessionActionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: String? = null

        public var jobId: String? = null

        public var maxResults: Int? = null

        public var nextToken: String? = null

        public var queueId: String? = null

        public var sessionId: String? = null

        public var taskId: String? = null

        @PublishedApi
        internal constructor()

        // Seeds a new builder with every field of an existing request, so copy keeps the old
        // values for any field its block leaves unset.
        @PublishedApi
        internal constructor(x: ListSessionActionsRequest) : this() {
            this.farmId = x.farmId
            this.jobId = x.jobId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.queueId = x.queueId
            this.sessionId = x.sessionId
            this.taskId = x.taskId
        }

        @PublishedApi
        internal fun build(): ListSessionActionsRequest = ListSessionActionsRequest(this)

        // Leaves the builder as it is, since no field here is required.
        internal fun correctErrors(): Builder = apply {}
    }
}
