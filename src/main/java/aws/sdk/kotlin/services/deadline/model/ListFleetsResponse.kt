package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of ListFleets results. Construction throws IllegalArgumentException when the builder's
 * fleets is null. An empty list is accepted.
 */
public class ListFleetsResponse private constructor(builder: Builder) {
    /**
     * A list of fleet summaries.
     */
    public val fleets: List<FleetSummary> = requireNotNull(builder.fleets) { "A non-null value must be provided for fleets" }
    /**
     * If present, indicates that more results are available. To request the next page of results, use the token value as the `nextToken` parameter in another `ListFleets` request.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListFleetsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListFleetsResponse(")
        append("fleets=$fleets,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = fleets.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListFleetsResponse

        if (fleets != other.fleets) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Starts from a builder that holds this instance's values, so the block only needs to set the
     * fields that change. The same fleets list instance is assigned, not duplicated.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListFleetsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A list of fleet summaries.
         */
        public var fleets: List<FleetSummary>? = null
        /**
         * If present, indicates that more results are available. To request the next page of results, use the token value as the `nextToken` parameter in another `ListFleets` request.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListFleetsResponse) : this() {
            this.fleets = x.fleets
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListFleetsResponse = ListFleetsResponse(this)

        // Replaces a missing fleets with an empty list so that a following build() cannot fail on
        // it. nextToken is left null.
        internal fun correctErrors(): Builder {
            if (fleets == null) fleets = emptyList()
            return this
        }
    }
}
