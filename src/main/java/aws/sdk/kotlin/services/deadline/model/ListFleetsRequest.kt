/*
 * Holds the inputs for listing fleets as an immutable value that can only be made through its
 * Builder: the companion invoke or copy fills a Builder, and build passes it to the private
 * constructor, which reads each property once. All six properties are nullable and none is
 * checked, so building never fails. toString, hashCode and equals cover the same six properties in
 * the same order, so two equal requests always hash alike.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListFleetsRequest private constructor(builder: Builder) {
    public val displayName: String? = builder.displayName
    public val farmId: String? = builder.farmId
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val principalId: String? = builder.principalId
    public val status: FleetStatus? = builder.status

    public companion object {
        /**
         * Enables the ListFleetsRequest { ... } form: a new Builder starts with every property
         * null, the block sets some of them, and build takes a snapshot.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListFleetsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListFleetsRequest(")
        append("displayName=$displayName,")
        append("farmId=$farmId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("principalId=$principalId,")
        append("status=$status")
        append(")")
    }

    /**
     * Folds the properties with multiplier 31 and counts a null as 0, so a request with every
     * property null hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = (displayName?.hashCode() ?: 0)
        result = 31 * result + (farmId?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (principalId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListFleetsRequest

        if (displayName != other.displayName) return false
        if (farmId != other.farmId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (principalId != other.principalId) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Seeds a Builder with this request's values; with the default empty block the result equals
     * this request but is a separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListFleetsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var displayName: String? = null
        public var farmId: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var principalId: String? = null
        public var status: FleetStatus? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListFleetsRequest) : this() {
            this.displayName = x.displayName
            this.farmId = x.farmId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.principalId = x.principalId
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): ListFleetsRequest = ListFleetsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
