/*
 * Carries the inputs for listing jobs as an immutable value made only through its Builder, either
 * fresh through the companion invoke or seeded from an existing request through copy. Properties
 * are read once from the Builder at construction, all five may be null, and no property is
 * validated, so build cannot fail. equals, hashCode and toString walk the same five properties,
 * keeping equality and hashing consistent.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListJobsRequest private constructor(builder: Builder) {
    public val farmId: String? = builder.farmId
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val principalId: String? = builder.principalId
    public val queueId: String? = builder.queueId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListJobsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListJobsRequest(")
        append("farmId=$farmId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("principalId=$principalId,")
        append("queueId=$queueId")
        append(")")
    }

    /**
     * Starts from farmId's hash (0 when null) and multiplies by 31 before adding each next
     * property; an all-null request gives 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = (farmId?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (principalId?.hashCode() ?: 0)
        result = 31 * result + (queueId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes and then each property with ==, so two nulls count as
        // equal.
        if (other == null || this::class != other::class) return false

        other as ListJobsRequest

        if (farmId != other.farmId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (principalId != other.principalId) return false
        if (queueId != other.queueId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListJobsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var principalId: String? = null
        public var queueId: String? = null

        @PublishedApi
        internal constructor()
        // Copies every property of an existing request; copy relies on it, and publishing it lets
        // that inline function call it from outside the module.
        @PublishedApi
        internal constructor(x: ListJobsRequest) : this() {
            this.farmId = x.farmId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.principalId = x.principalId
            this.queueId = x.queueId
        }

        @PublishedApi
        internal fun build(): ListJobsRequest = ListJobsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
