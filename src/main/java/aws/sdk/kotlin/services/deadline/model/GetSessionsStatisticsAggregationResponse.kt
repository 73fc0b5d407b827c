/*
 * Carries the result of a sessions statistics aggregation query: a paging token, an optional
 * statistics list, a required status and an optional message. Values flow from a Builder into the
 * private constructor, which throws IllegalArgumentException when status is unset. Running
 * correctErrors on the builder first gives status an SdkUnknown value, so build then succeeds.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetSessionsStatisticsAggregationResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val statistics: List<Statistics>? = builder.statistics
    /**
     * This is the only required field: requireNotNull stops construction with the quoted message
     * when the builder's status is null.
     */
    public val status: SessionsStatisticsAggregationStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val statusMessage: String? = builder.statusMessage

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetSessionsStatisticsAggregationResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetSessionsStatisticsAggregationResponse(")
        append("nextToken=$nextToken,")
        append("statistics=$statistics,")
        append("status=$status,")
        append("statusMessage=$statusMessage")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Optional fields count as 0 when null, while status is hashed directly because
        // construction already guarantees it is non-null.
        var result = (nextToken?.hashCode() ?: 0)
        result = 31 * result + (statistics?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetSessionsStatisticsAggregationResponse

        if (nextToken != other.nextToken) return false
        // List equality compares elements in order, so two responses holding the same statistics
        // in a different order are unequal.
        if (statistics != other.statistics) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetSessionsStatisticsAggregationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var statistics: List<Statistics>? = null
        public var status: SessionsStatisticsAggregationStatus? = null
        public var statusMessage: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetSessionsStatisticsAggregationResponse) : this() {
            this.nextToken = x.nextToken
            // This line assigns the same list reference instead of copying the list, so a response
            // made by copy shares its statistics list with the source.
            this.statistics = x.statistics
            this.status = x.status
            this.statusMessage = x.statusMessage
        }

        @PublishedApi
        internal fun build(): GetSessionsStatisticsAggregationResponse = GetSessionsStatisticsAggregationResponse(this)

        internal fun correctErrors(): Builder {
            // Only status is filled, with an SdkUnknown carrying "no value provided"; the nullable
            // fields stay null.
            if (status == null) status = SessionsStatisticsAggregationStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
