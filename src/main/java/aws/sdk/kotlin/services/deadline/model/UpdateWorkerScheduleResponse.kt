/*
 * Models the result of a worker schedule update in which three of the four fields are required.
 * build fails unless assignedSessions, cancelSessionActions and updateIntervalSeconds are all set,
 * while desiredWorkerStatus may stay null. correctErrors fills those required fields with empty
 * maps or 0 when they are missing, so calling it before build lets a partial builder build. Hash
 * and equality use the required fields directly and null-check only desiredWorkerStatus.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateWorkerScheduleResponse private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with the given message when the builder value
     * is null, so a Builder with assignedSessions unset cannot build.
     */
    public val assignedSessions: Map<String, AssignedSession> = requireNotNull(builder.assignedSessions) { "A non-null value must be provided for assignedSessions" }
    public val cancelSessionActions: Map<String, List<String>> = requireNotNull(builder.cancelSessionActions) { "A non-null value must be provided for cancelSessionActions" }
    public val desiredWorkerStatus: DesiredWorkerStatus? = builder.desiredWorkerStatus
    /**
     * The builder holds an Int? but this field is a plain Int, so a missing value either fails
     * here or, after correctErrors, becomes 0.
     */
    public val updateIntervalSeconds: Int = requireNotNull(builder.updateIntervalSeconds) { "A non-null value must be provided for updateIntervalSeconds" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateWorkerScheduleResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateWorkerScheduleResponse(")
        append("assignedSessions=$assignedSessions,")
        append("cancelSessionActions=$cancelSessionActions,")
        append("desiredWorkerStatus=$desiredWorkerStatus,")
        append("updateIntervalSeconds=$updateIntervalSeconds")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = assignedSessions.hashCode()
        result = 31 * result + cancelSessionActions.hashCode()
        result = 31 * result + (desiredWorkerStatus?.hashCode() ?: 0)
        // updateIntervalSeconds is never null here, so its hash, which for an Int is the value
        // itself, is folded in without a null fallback.
        result = 31 * result + updateIntervalSeconds.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateWorkerScheduleResponse

        if (assignedSessions != other.assignedSessions) return false
        if (cancelSessionActions != other.cancelSessionActions) return false
        if (desiredWorkerStatus != other.desiredWorkerStatus) return false
        if (updateIntervalSeconds != other.updateIntervalSeconds) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateWorkerScheduleResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var assignedSessions: Map<String, AssignedSession>? = null
        public var cancelSessionActions: Map<String, List<String>>? = null
        public var desiredWorkerStatus: DesiredWorkerStatus? = null
        public var updateIntervalSeconds: Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateWorkerScheduleResponse) : this() {
            this.assignedSessions = x.assignedSessions
            this.cancelSessionActions = x.cancelSessionActions
            this.desiredWorkerStatus = x.desiredWorkerStatus
            this.updateIntervalSeconds = x.updateIntervalSeconds
        }

        @PublishedApi
        internal fun build(): UpdateWorkerScheduleResponse = UpdateWorkerScheduleResponse(this)

        // Must run before build when the builder may be incomplete, since build itself defaults
        // nothing. It changes only fields that are still null and returns the same builder for
        // chaining.
        internal fun correctErrors(): Builder {
            if (assignedSessions == null) assignedSessions = emptyMap()
            if (cancelSessionActions == null) cancelSessionActions = emptyMap()
            // Zero is written only when no interval was set; a value already set, including a
            // negative one, is kept as it is.
            if (updateIntervalSeconds == null) updateIntervalSeconds = 0
            return this
        }
    }
}
