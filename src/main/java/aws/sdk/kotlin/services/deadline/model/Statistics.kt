/*
 * Represents one row of aggregated usage statistics. It has two required Stats blocks (costInUsd
 * and runtimeInSeconds), a required count, and optional fields for fleet, instance type, job,
 * license product, queue, usage type, user and the aggregation window. Instances come from a
 * Builder, either started empty through invoke or seeded from an existing instance through copy.
 * build() hands the Builder to the private constructor, which rejects a missing required value.
 * correctErrors fills the three required values with empty defaults so that build() cannot fail on
 * them, and it leaves the optional fields null.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class Statistics private constructor(builder: Builder) {
    /**
     * Neither window bound is required, and nothing here checks that the start comes before the
     * end.
     */
    public val aggregationEndTime: Instant? = builder.aggregationEndTime
    public val aggregationStartTime: Instant? = builder.aggregationStartTime
    /**
     * These three are the only required properties out of thirteen. A missing one makes
     * construction throw IllegalArgumentException, and the message names the missing field.
     */
    public val costInUsd: Stats = requireNotNull(builder.costInUsd) { "A non-null value must be provided for costInUsd" }
    public val count: Int = requireNotNull(builder.count) { "A non-null value must be provided for count" }
    public val fleetId: String? = builder.fleetId
    public val instanceType: String? = builder.instanceType
    public val jobId: String? = builder.jobId
    public val jobName: String? = builder.jobName
    public val licenseProduct: String? = builder.licenseProduct
    public val queueId: String? = builder.queueId
    public val runtimeInSeconds: Stats = requireNotNull(builder.runtimeInSeconds) { "A non-null value must be provided for runtimeInSeconds" }
    public val usageType: UsageType? = builder.usageType
    public val userId: String? = builder.userId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Statistics = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Statistics(")
        append("aggregationEndTime=$aggregationEndTime,")
        append("aggregationStartTime=$aggregationStartTime,")
        append("costInUsd=$costInUsd,")
        append("count=$count,")
        append("fleetId=$fleetId,")
        append("instanceType=$instanceType,")
        append("jobId=$jobId,")
        append("jobName=$jobName,")
        append("licenseProduct=$licenseProduct,")
        append("queueId=$queueId,")
        append("runtimeInSeconds=$runtimeInSeconds,")
        append("usageType=$usageType,")
        append("userId=$userId")
        append(")")
    }

    /**
     * Folds all thirteen fields in declaration order with multiplier 31, using 0 for null; Int
     * overflow wraps silently. An instance built after correctErrors with nothing else set hashes
     * to 0, because each empty Stats hashes to 0 and count is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = (aggregationEndTime?.hashCode() ?: 0)
        result = 31 * result + (aggregationStartTime?.hashCode() ?: 0)
        result = 31 * result + costInUsd.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (jobName?.hashCode() ?: 0)
        result = 31 * result + (licenseProduct?.hashCode() ?: 0)
        result = 31 * result + (queueId?.hashCode() ?: 0)
        result = 31 * result + runtimeInSeconds.hashCode()
        result = 31 * result + (usageType?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    /**
     * An exact class match is required first. Fields are then compared with ==, which delegates to
     * Stats.equals for the nested blocks, and the method returns false at the first field that
     * differs.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Statistics

        if (aggregationEndTime != other.aggregationEndTime) return false
        if (aggregationStartTime != other.aggregationStartTime) return false
        if (costInUsd != other.costInUsd) return false
        if (count != other.count) return false
        if (fleetId != other.fleetId) return false
        if (instanceType != other.instanceType) return false
        if (jobId != other.jobId) return false
        if (jobName != other.jobName) return false
        if (licenseProduct != other.licenseProduct) return false
        if (queueId != other.queueId) return false
        if (runtimeInSeconds != other.runtimeInSeconds) return false
        if (usageType != other.usageType) return false
        if (userId != other.userId) return false

        return true
    }

    /**
     * Builder(this) seeds every field, so the block only needs to set what changes. The result
     * goes through build() again, so setting a required field to null in the block makes copy
     * throw.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Statistics = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aggregationEndTime: Instant? = null
        public var aggregationStartTime: Instant? = null
        public var costInUsd: Stats? = null
        public var count: Int? = null
        public var fleetId: String? = null
        public var instanceType: String? = null
        public var jobId: String? = null
        public var jobName: String? = null
        public var licenseProduct: String? = null
        public var queueId: String? = null
        public var runtimeInSeconds: Stats? = null
        public var usageType: UsageType? = null
        public var userId: String? = null

        // The internal constructors carry @PublishedApi because the public inline copy is expanded
        // at call sites outside this module. Kotlin only allows that for public members or
        // @PublishedApi members.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Statistics) : this() {
            this.aggregationEndTime = x.aggregationEndTime
            this.aggregationStartTime = x.aggregationStartTime
            this.costInUsd = x.costInUsd
            this.count = x.count
            this.fleetId = x.fleetId
            this.instanceType = x.instanceType
            this.jobId = x.jobId
            this.jobName = x.jobName
            this.licenseProduct = x.licenseProduct
            this.queueId = x.queueId
            this.runtimeInSeconds = x.runtimeInSeconds
            this.usageType = x.usageType
            this.userId = x.userId
        }

        @PublishedApi
        internal fun build(): Statistics = Statistics(this)

        // Each replacement Stats comes from Stats.Builder().correctErrors().build(), which leaves
        // avg, max, min and sum all null. A corrected Builder therefore builds with count 0 and
        // two all-null Stats. Values that were already set are kept.
        internal fun correctErrors(): Builder {
            if (costInUsd == null) costInUsd = Stats.Builder().correctErrors().build()
            if (count == null) count = 0
            if (runtimeInSeconds == null) runtimeInSeconds = Stats.Builder().correctErrors().build()
            return this
        }
    }
}
