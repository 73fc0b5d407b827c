/*
 * Holds the input for listing farms: a page size, a continuation token and an optional
 * principalId, with no farm id field. Each of the three fields is nullable, and build checks none
 * of them. invoke and copy go through the Builder, and equals, hashCode and toString read
 * maxResults, nextToken and principalId in that order.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListFarmsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val principalId: String? = builder.principalId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListFarmsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListFarmsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("principalId=$principalId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Position matters in this hash, so swapping values between fields changes it. For
        // example, maxResults 2 with the other fields null gives 2, then 62, then 1922.
        var result = (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (principalId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListFarmsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (principalId != other.principalId) return false

        return true
    }

    /**
     * copy { principalId = null } clears only that filter and keeps the paging fields.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListFarmsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var principalId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListFarmsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.principalId = x.principalId
        }

        @PublishedApi
        internal fun build(): ListFarmsRequest = ListFarmsRequest(this)

        // No field is required, so there is nothing to correct.
        internal fun correctErrors(): Builder = this
    }
}
