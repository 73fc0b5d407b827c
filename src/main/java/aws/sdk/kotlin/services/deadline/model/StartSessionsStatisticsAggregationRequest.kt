/*
 * Collects the inputs for starting a sessions statistics aggregation: farm, resources, time range,
 * timezone, period, grouping fields and statistics. Every field is optional, so build() never
 * throws for a missing value and correctErrors changes nothing. equals, hashCode and toString
 * cover the eight fields in declaration order, and copy rebuilds through a Builder seeded from the
 * receiver.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class StartSessionsStatisticsAggregationRequest private constructor(builder: Builder) {
    /**
     * No field here or below uses requireNotNull, so a request with every field null builds
     * without error.
     */
    public val endTime: Instant? = builder.endTime
    public val farmId: String? = builder.farmId
    public val groupBy: List<UsageGroupByField>? = builder.groupBy
    public val period: Period? = builder.period
    /**
     * Holds a SessionsStatisticsResources choice, which is FleetIds, QueueIds or SdkUnknown.
     */
    public val resourceIds: SessionsStatisticsResources? = builder.resourceIds
    public val startTime: Instant? = builder.startTime
    public val statistics: List<UsageStatistic>? = builder.statistics
    public val timezone: String? = builder.timezone

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartSessionsStatisticsAggregationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StartSessionsStatisticsAggregationRequest(")
        append("endTime=$endTime,")
        append("farmId=$farmId,")
        append("groupBy=$groupBy,")
        append("period=$period,")
        append("resourceIds=$resourceIds,")
        append("startTime=$startTime,")
        append("statistics=$statistics,")
        append("timezone=$timezone")
        append(")")
    }

    /**
     * With every field null, each step is 31 * 0 + 0, so an empty request hashes to 0. A non-null
     * field adds its hash at its position, and that hash is then multiplied by 31 once for each
     * following field.
     */
    override fun hashCode(): kotlin.Int {
        var result = (endTime?.hashCode() ?: 0)
        result = 31 * result + (farmId?.hashCode() ?: 0)
        result = 31 * result + (groupBy?.hashCode() ?: 0)
        result = 31 * result + (period?.hashCode() ?: 0)
        result = 31 * result + (resourceIds?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (statistics?.hashCode() ?: 0)
        result = 31 * result + (timezone?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists compare element by element in order, so groupBy or statistics holding the same items
     * in a different order make two requests unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartSessionsStatisticsAggregationRequest

        if (endTime != other.endTime) return false
        if (farmId != other.farmId) return false
        if (groupBy != other.groupBy) return false
        if (period != other.period) return false
        if (resourceIds != other.resourceIds) return false
        if (startTime != other.startTime) return false
        if (statistics != other.statistics) return false
        if (timezone != other.timezone) return false

        return true
    }

    /**
     * Builder(this) copies each field reference, so the lists stay shared with the original until
     * block assigns new ones.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartSessionsStatisticsAggregationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var endTime: Instant? = null
        public var farmId: String? = null
        public var groupBy: List<UsageGroupByField>? = null
        public var period: Period? = null
        public var resourceIds: SessionsStatisticsResources? = null
        public var startTime: Instant? = null
        public var statistics: List<UsageStatistic>? = null
        public var timezone: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: StartSessionsStatisticsAggregationRequest) : this() {
            this.endTime = x.endTime
            this.farmId = x.farmId
            this.groupBy = x.groupBy
            this.period = x.period
            this.resourceIds = x.resourceIds
            this.startTime = x.startTime
            this.statistics = x.statistics
            this.timezone = x.timezone
        }

        @PublishedApi
        internal fun build(): StartSessionsStatisticsAggregationRequest = StartSessionsStatisticsAggregationRequest(this)

        // Returns the builder untouched, since no field is required.
        internal fun correctErrors(): Builder = this
    }
}
