/*
 * Holds the inputs of a worker update, namely capabilities, host properties and a status alongside
 * three string IDs, as an immutable object made only through its Builder. invoke builds from a
 * blank Builder and copy from one seeded with this request's values. Both end in build, which
 * moves the six builder properties into read-only fields without checking any of them.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateWorkerRequest private constructor(builder: Builder) {
    public val capabilities: WorkerCapabilities? = builder.capabilities
    public val farmId: String? = builder.farmId
    public val fleetId: String? = builder.fleetId
    public val hostProperties: HostPropertiesRequest? = builder.hostProperties
    public val status: UpdatedWorkerStatus? = builder.status
    public val workerId: String? = builder.workerId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateWorkerRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateWorkerRequest(")
        append("capabilities=$capabilities,")
        append("farmId=$farmId,")
        append("fleetId=$fleetId,")
        append("hostProperties=$hostProperties,")
        append("status=$status,")
        append("workerId=$workerId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds capabilities first, then each later field as 31 * result + hash. Position matters,
        // so swapping the values of farmId and fleetId usually changes the hash.
        var result = (capabilities?.hashCode() ?: 0)
        result = 31 * result + (farmId?.hashCode() ?: 0)
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        result = 31 * result + (hostProperties?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (workerId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only another UpdateWorkerRequest can be equal: a null or any other class returns false
        // before the cast below runs, so the cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as UpdateWorkerRequest

        if (capabilities != other.capabilities) return false
        if (farmId != other.farmId) return false
        if (fleetId != other.fleetId) return false
        if (hostProperties != other.hostProperties) return false
        if (status != other.status) return false
        if (workerId != other.workerId) return false

        return true
    }

    /**
     * For example, request.copy { status = null } keeps every other field and clears only the
     * status.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateWorkerRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var capabilities: WorkerCapabilities? = null
        public var farmId: String? = null
        public var fleetId: String? = null
        public var hostProperties: HostPropertiesRequest? = null
        public var status: UpdatedWorkerStatus? = null
        public var workerId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateWorkerRequest) : this() {
            this.capabilities = x.capabilities
            this.farmId = x.farmId
            this.fleetId = x.fleetId
            this.hostProperties = x.hostProperties
            this.status = x.status
            this.workerId = x.workerId
        }

        @PublishedApi
        internal fun build(): UpdateWorkerRequest = UpdateWorkerRequest(this)

        // Leaves all fields as set; unlike the schedule response builder, this builder gives no
        // field a default.
        internal fun correctErrors(): Builder = this
    }
}
