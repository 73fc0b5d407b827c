/*
 * Holds one worker's fields as an immutable value filled from a mutable Builder. Callers set the
 * Builder through the companion invoke or through copy. build() then passes it to the private
 * constructor, which copies each field and throws IllegalArgumentException if any of the six
 * required ones is still null. correctErrors, when called before build(), fills those six with
 * placeholders so the checks pass. equals, hashCode and toString all walk the same ten fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class GetWorkerResponse private constructor(builder: Builder) {
    /**
     * Required fields are read with requireNotNull, so a field left null fails construction with a
     * message that names it. The nullable fields below are taken as they are.
     */
    public val createdAt: Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }
    public val createdBy: String = requireNotNull(builder.createdBy) { "A non-null value must be provided for createdBy" }
    public val farmId: String = requireNotNull(builder.farmId) { "A non-null value must be provided for farmId" }
    public val fleetId: String = requireNotNull(builder.fleetId) { "A non-null value must be provided for fleetId" }
    public val hostProperties: HostPropertiesResponse? = builder.hostProperties
    public val log: LogConfiguration? = builder.log
    public val status: WorkerStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val updatedAt: Instant? = builder.updatedAt
    public val updatedBy: String? = builder.updatedBy
    public val workerId: String = requireNotNull(builder.workerId) { "A non-null value must be provided for workerId" }

    public companion object {
        /**
         * Supports GetWorkerResponse { farmId = ... }: a fresh empty Builder is configured by the
         * block and built at once, so any required field the block leaves unset fails right here.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetWorkerResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetWorkerResponse(")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("farmId=$farmId,")
        append("fleetId=$fleetId,")
        append("hostProperties=$hostProperties,")
        append("log=$log,")
        append("status=$status,")
        append("updatedAt=$updatedAt,")
        append("updatedBy=$updatedBy,")
        append("workerId=$workerId")
        append(")")
    }

    /**
     * Starts from createdAt and folds in each later field as 31 * result + hash, using 0 for a
     * null optional field. Int arithmetic wraps on overflow rather than failing, and reordering
     * these lines changes every hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = createdAt.hashCode()
        result = 31 * result + createdBy.hashCode()
        result = 31 * result + farmId.hashCode()
        result = 31 * result + fleetId.hashCode()
        result = 31 * result + (hostProperties?.hashCode() ?: 0)
        result = 31 * result + (log?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (updatedBy?.hashCode() ?: 0)
        result = 31 * result + workerId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetWorkerResponse

        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (farmId != other.farmId) return false
        if (fleetId != other.fleetId) return false
        if (hostProperties != other.hostProperties) return false
        if (log != other.log) return false
        if (status != other.status) return false
        if (updatedAt != other.updatedAt) return false
        if (updatedBy != other.updatedBy) return false
        if (workerId != other.workerId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetWorkerResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var createdBy: String? = null
        public var farmId: String? = null
        public var fleetId: String? = null
        public var hostProperties: HostPropertiesResponse? = null
        public var log: LogConfiguration? = null
        public var status: WorkerStatus? = null
        public var updatedAt: Instant? = null
        public var updatedBy: String? = null
        public var workerId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetWorkerResponse) : this() {
            this.createdAt = x.createdAt
            this.createdBy = x.createdBy
            this.farmId = x.farmId
            this.fleetId = x.fleetId
            this.hostProperties = x.hostProperties
            this.log = x.log
            this.status = x.status
            this.updatedAt = x.updatedAt
            this.updatedBy = x.updatedBy
            this.workerId = x.workerId
        }

        @PublishedApi
        internal fun build(): GetWorkerResponse = GetWorkerResponse(this)

        // Replaces each still-null required field with a placeholder: epoch second 0, empty
        // strings, or an SdkUnknown status. Fields already set and all optional fields are left as
        // they are, and the same Builder is returned for chaining.
        internal fun correctErrors(): Builder {
            if (createdAt == null) createdAt = Instant.fromEpochSeconds(0)
            if (createdBy == null) createdBy = ""
            if (farmId == null) farmId = ""
            if (fleetId == null) fleetId = ""
            if (status == null) status = WorkerStatus.SdkUnknown("no value provided")
            if (workerId == null) workerId = ""
            return this
        }
    }
}
