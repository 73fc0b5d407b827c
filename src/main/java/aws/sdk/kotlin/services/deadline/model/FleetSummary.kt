/*
 * Immutable summary of a fleet's setup, state and worker counts, built only through its Builder.
 * The companion invoke and copy both fill a Builder and call build, which passes it to the private
 * constructor. Ten fields are checked with requireNotNull there, while autoScalingStatus,
 * statusMessage, targetWorkerCount, updatedAt and updatedBy may stay null. correctErrors can fill
 * the required ones with placeholders first, so build does not throw for missing values.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class FleetSummary private constructor(builder: Builder) {
    public val autoScalingStatus: AutoScalingStatus? = builder.autoScalingStatus
    /**
     * If the Builder left this null, requireNotNull throws IllegalArgumentException with this
     * message and no instance exists. Fields initialize in declaration order, so the error names
     * the first missing field.
     */
    public val configuration: FleetConfiguration = requireNotNull(builder.configuration) { "A non-null value must be provided for configuration" }
    public val createdAt: Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }
    public val createdBy: String = requireNotNull(builder.createdBy) { "A non-null value must be provided for createdBy" }
    public val displayName: String = requireNotNull(builder.displayName) { "A non-null value must be provided for displayName" }
    public val farmId: String = requireNotNull(builder.farmId) { "A non-null value must be provided for farmId" }
    public val fleetId: String = requireNotNull(builder.fleetId) { "A non-null value must be provided for fleetId" }
    /**
     * The three counts are plain Int values with no range check; this class never compares
     * minWorkerCount with maxWorkerCount or workerCount.
     */
    public val maxWorkerCount: Int = requireNotNull(builder.maxWorkerCount) { "A non-null value must be provided for maxWorkerCount" }
    public val minWorkerCount: Int = requireNotNull(builder.minWorkerCount) { "A non-null value must be provided for minWorkerCount" }
    public val status: FleetStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val statusMessage: String? = builder.statusMessage
    /**
     * Unlike workerCount, targetWorkerCount is optional and stays null when unset.
     */
    public val targetWorkerCount: Int? = builder.targetWorkerCount
    public val updatedAt: Instant? = builder.updatedAt
    public val updatedBy: String? = builder.updatedBy
    public val workerCount: Int = requireNotNull(builder.workerCount) { "A non-null value must be provided for workerCount" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FleetSummary = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order with comma separators, showing an unset optional as
     * "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("FleetSummary(")
        append("autoScalingStatus=$autoScalingStatus,")
        append("configuration=$configuration,")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("displayName=$displayName,")
        append("farmId=$farmId,")
        append("fleetId=$fleetId,")
        append("maxWorkerCount=$maxWorkerCount,")
        append("minWorkerCount=$minWorkerCount,")
        append("status=$status,")
        append("statusMessage=$statusMessage,")
        append("targetWorkerCount=$targetWorkerCount,")
        append("updatedAt=$updatedAt,")
        append("updatedBy=$updatedBy,")
        append("workerCount=$workerCount")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds all fifteen fields with multiplier 31, using 0 for each null optional. For
        // example, with autoScalingStatus null the fold starts at 0, and after the next step it
        // equals configuration.hashCode().
        var result = (autoScalingStatus?.hashCode() ?: 0)
        result = 31 * result + configuration.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + createdBy.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + farmId.hashCode()
        result = 31 * result + fleetId.hashCode()
        result = 31 * result + maxWorkerCount.hashCode()
        result = 31 * result + minWorkerCount.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        result = 31 * result + (targetWorkerCount?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (updatedBy?.hashCode() ?: 0)
        result = 31 * result + workerCount.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires an exact runtime class match, then compares each field with ==, which handles
        // the nullable ones without a separate null check.
        if (other == null || this::class != other::class) return false

        other as FleetSummary

        if (autoScalingStatus != other.autoScalingStatus) return false
        if (configuration != other.configuration) return false
        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (displayName != other.displayName) return false
        if (farmId != other.farmId) return false
        if (fleetId != other.fleetId) return false
        if (maxWorkerCount != other.maxWorkerCount) return false
        if (minWorkerCount != other.minWorkerCount) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false
        if (targetWorkerCount != other.targetWorkerCount) return false
        if (updatedAt != other.updatedAt) return false
        if (updatedBy != other.updatedBy) return false
        if (workerCount != other.workerCount) return false

        return true
    }

    /**
     * Copies every field into a new Builder, applies the block and rebuilds, so required fields
     * are checked again; the original instance is unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): FleetSummary = Builder(this).apply(block).build()

    /**
     * Mutable collector in which every field is nullable, so values can be set in any order; only
     * build enforces which ones are required.
     */
    @SdkDsl
    public class Builder {
        public var autoScalingStatus: AutoScalingStatus? = null
        public var configuration: FleetConfiguration? = null
        public var createdAt: Instant? = null
        public var createdBy: String? = null
        public var displayName: String? = null
        public var farmId: String? = null
        public var fleetId: String? = null
        public var maxWorkerCount: Int? = null
        public var minWorkerCount: Int? = null
        public var status: FleetStatus? = null
        public var statusMessage: String? = null
        public var targetWorkerCount: Int? = null
        public var updatedAt: Instant? = null
        public var updatedBy: String? = null
        public var workerCount: Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: FleetSummary) : this() {
            this.autoScalingStatus = x.autoScalingStatus
            this.configuration = x.configuration
            this.createdAt = x.createdAt
            this.createdBy = x.createdBy
            this.displayName = x.displayName
            this.farmId = x.farmId
            this.fleetId = x.fleetId
            this.maxWorkerCount = x.maxWorkerCount
            this.minWorkerCount = x.minWorkerCount
            this.status = x.status
            this.statusMessage = x.statusMessage
            this.targetWorkerCount = x.targetWorkerCount
            this.updatedAt = x.updatedAt
            this.updatedBy = x.updatedBy
            this.workerCount = x.workerCount
        }

        @PublishedApi
        internal fun build(): FleetSummary = FleetSummary(this)

        // Sets each required field that is still null to a placeholder:
        // FleetConfiguration.SdkUnknown, the epoch instant from fromEpochSeconds(0), empty
        // strings, zero counts and FleetStatus.SdkUnknown("no value provided"). Optional fields
        // and values already set are left alone. After this call, build no longer fails on missing
        // values; a Builder with only fleetId set yields workerCount 0 and displayName "".
        internal fun correctErrors(): Builder {
            if (configuration == null) configuration = FleetConfiguration.SdkUnknown
            if (createdAt == null) createdAt = Instant.fromEpochSeconds(0)
            if (createdBy == null) createdBy = ""
            if (displayName == null) displayName = ""
            if (farmId == null) farmId = ""
            if (fleetId == null) fleetId = ""
            if (maxWorkerCount == null) maxWorkerCount = 0
            if (minWorkerCount == null) minWorkerCount = 0
            if (status == null) status = FleetStatus.SdkUnknown("no value provided")
            if (workerCount == null) workerCount = 0
            return this
        }
    }
}
