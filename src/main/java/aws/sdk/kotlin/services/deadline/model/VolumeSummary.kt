/*
 * Summarises one volume: the farm, fleet and volume ids are required, while the worker,
 * availability zone, size and state may be null. A Builder gathers the values, the private
 * constructor checks the three required ids, and equals, hashCode and toString walk all seven
 * fields in the same order; copy goes back through a Builder seeded from an instance.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VolumeSummary private constructor(builder: Builder) {
    public val attachedWorkerId: String? = builder.attachedWorkerId
    public val availabilityZoneId: String? = builder.availabilityZoneId
    /**
     * Each requireNotNull throws IllegalArgumentException with its message when that id is null,
     * and the first null in declaration order is the one reported.
     */
    public val farmId: String = requireNotNull(builder.farmId) { "A non-null value must be provided for farmId" }
    public val fleetId: String = requireNotNull(builder.fleetId) { "A non-null value must be provided for fleetId" }
    public val sizeGib: Int? = builder.sizeGib
    public val state: VolumeState? = builder.state
    public val volumeId: String = requireNotNull(builder.volumeId) { "A non-null value must be provided for volumeId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): VolumeSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("VolumeSummary(")
        append("attachedWorkerId=$attachedWorkerId,")
        append("availabilityZoneId=$availabilityZoneId,")
        append("farmId=$farmId,")
        append("fleetId=$fleetId,")
        append("sizeGib=$sizeGib,")
        append("state=$state,")
        append("volumeId=$volumeId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null optional fields add 0; each step multiplies the running total by 31 before adding
        // the next field's hash, so field order changes the result.
        var result = (attachedWorkerId?.hashCode() ?: 0)
        result = 31 * result + (availabilityZoneId?.hashCode() ?: 0)
        result = 31 * result + farmId.hashCode()
        result = 31 * result + fleetId.hashCode()
        result = 31 * result + (sizeGib?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + volumeId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VolumeSummary

        if (attachedWorkerId != other.attachedWorkerId) return false
        if (availabilityZoneId != other.availabilityZoneId) return false
        if (farmId != other.farmId) return false
        if (fleetId != other.fleetId) return false
        if (sizeGib != other.sizeGib) return false
        // state compares through VolumeState equality, so the shared singletons match each other
        // and SdkUnknown values match by their string.
        if (state != other.state) return false
        if (volumeId != other.volumeId) return false

        return true
    }

    /**
     * Returns a new instance; block sees the current values and may change any of them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VolumeSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attachedWorkerId: String? = null
        public var availabilityZoneId: String? = null
        public var farmId: String? = null
        public var fleetId: String? = null
        public var sizeGib: Int? = null
        public var state: VolumeState? = null
        public var volumeId: String? = null

        @PublishedApi
        internal constructor()
        // Copies every field, including the optional ones, so copy keeps any value the block does
        // not touch.
        @PublishedApi
        internal constructor(x: VolumeSummary) : this() {
            this.attachedWorkerId = x.attachedWorkerId
            this.availabilityZoneId = x.availabilityZoneId
            this.farmId = x.farmId
            this.fleetId = x.fleetId
            this.sizeGib = x.sizeGib
            this.state = x.state
            this.volumeId = x.volumeId
        }

        @PublishedApi
        internal fun build(): VolumeSummary = VolumeSummary(this)

        // Only the three required ids get empty-string defaults; the optional fields stay null.
        internal fun correctErrors(): Builder {
            if (farmId == null) farmId = ""
            if (fleetId == null) fleetId = ""
            if (volumeId == null) volumeId = ""
            return this
        }
    }
}
