/*
 * Immutable summary record of a worker with eight optional fields: two timestamps, creator and
 * updater strings, fleet and worker ids, host properties and a WorkerStatus. A nested Builder
 * collects the values, and build() passes it to the private constructor, which copies each field
 * without any null check. An empty Builder therefore yields an instance whose fields are all null.
 * copy(block) seeds a Builder from this instance, so only the fields assigned in the block change.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class WorkerSearchSummary private constructor(builder: Builder) {
    /**
     * Each property takes the builder's value once, at construction. Reassigning a builder field
     * afterwards does not change this instance.
     */
    public val createdAt: Instant? = builder.createdAt
    public val createdBy: String? = builder.createdBy
    public val fleetId: String? = builder.fleetId
    public val hostProperties: HostPropertiesResponse? = builder.hostProperties
    public val status: WorkerStatus? = builder.status
    public val updatedAt: Instant? = builder.updatedAt
    public val updatedBy: String? = builder.updatedBy
    public val workerId: String? = builder.workerId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): WorkerSearchSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("WorkerSearchSummary(")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("fleetId=$fleetId,")
        append("hostProperties=$hostProperties,")
        append("status=$status,")
        append("updatedAt=$updatedAt,")
        append("updatedBy=$updatedBy,")
        append("workerId=$workerId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field contributes 0, and each step multiplies by 31 before adding the next field,
        // in declaration order. For example, with only workerId set, every earlier term is 0, so
        // the result is just workerId.hashCode().
        var result = (createdAt?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        result = 31 * result + (hostProperties?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (updatedBy?.hashCode() ?: 0)
        result = 31 * result + (workerId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // null or an object of another class is unequal, and after this check the cast below
        // cannot fail.
        if (other == null || this::class != other::class) return false

        other as WorkerSearchSummary

        // Fields compare with ==, so two nulls match and non-null values compare through their own
        // equals.
        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (fleetId != other.fleetId) return false
        if (hostProperties != other.hostProperties) return false
        if (status != other.status) return false
        if (updatedAt != other.updatedAt) return false
        if (updatedBy != other.updatedBy) return false
        if (workerId != other.workerId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): WorkerSearchSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var createdBy: String? = null
        public var fleetId: String? = null
        public var hostProperties: HostPropertiesResponse? = null
        public var status: WorkerStatus? = null
        public var updatedAt: Instant? = null
        public var updatedBy: String? = null
        public var workerId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: WorkerSearchSummary) : this() {
            this.createdAt = x.createdAt
            this.createdBy = x.createdBy
            this.fleetId = x.fleetId
            this.hostProperties = x.hostProperties
            this.status = x.status
            this.updatedAt = x.updatedAt
            this.updatedBy = x.updatedBy
            this.workerId = x.workerId
        }

        @PublishedApi
        internal fun build(): WorkerSearchSummary = WorkerSearchSummary(this)

        // No field is required, so there is nothing to default and the builder is returned as is.
        internal fun correctErrors(): Builder = this
    }
}
