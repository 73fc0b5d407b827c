/*
 * Holds the inputs of a worker schedule update: three string IDs plus a map of
 * UpdatedSessionActionInfo values keyed by string. Callers make it through invoke or copy. Both
 * run a lambda on a Builder and then call build, which moves the four builder properties into
 * read-only fields with no checks.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateWorkerScheduleRequest private constructor(builder: Builder) {
    public val farmId: String? = builder.farmId
    public val fleetId: String? = builder.fleetId
    /**
     * The map reference is taken from the builder as it is. Null and an empty map are unequal
     * under equals, though both add 0 to the hash.
     */
    public val updatedSessionActions: Map<String, UpdatedSessionActionInfo>? = builder.updatedSessionActions
    public val workerId: String? = builder.workerId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateWorkerScheduleRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateWorkerScheduleRequest(")
        append("farmId=$farmId,")
        append("fleetId=$fleetId,")
        append("updatedSessionActions=$updatedSessionActions,")
        append("workerId=$workerId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (farmId?.hashCode() ?: 0)
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        result = 31 * result + (updatedSessionActions?.hashCode() ?: 0)
        result = 31 * result + (workerId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateWorkerScheduleRequest

        if (farmId != other.farmId) return false
        if (fleetId != other.fleetId) return false
        // Maps compare by their entries regardless of order, and each value is compared with
        // UpdatedSessionActionInfo.equals.
        if (updatedSessionActions != other.updatedSessionActions) return false
        if (workerId != other.workerId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateWorkerScheduleRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: String? = null
        public var fleetId: String? = null
        public var updatedSessionActions: Map<String, UpdatedSessionActionInfo>? = null
        public var workerId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateWorkerScheduleRequest) : this() {
            this.farmId = x.farmId
            this.fleetId = x.fleetId
            this.updatedSessionActions = x.updatedSessionActions
            this.workerId = x.workerId
        }

        @PublishedApi
        internal fun build(): UpdateWorkerScheduleRequest = UpdateWorkerScheduleRequest(this)

        // No defaults are applied, so a missing map stays null.
        internal fun correctErrors(): Builder = this
    }
}
