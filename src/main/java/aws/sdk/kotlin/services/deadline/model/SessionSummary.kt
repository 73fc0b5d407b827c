/*
 * Summarizes one session: its fleet, worker and session identifiers, its current and target
 * lifecycle status, its start, end and update times, and who last updated it. invoke or copy fills
 * a Builder, which is passed to the private constructor. The constructor requires fleetId,
 * lifecycleStatus, sessionId, startedAt and workerId and leaves the other four fields nullable.
 * correctErrors can fill those five first so the build succeeds, and equals, hashCode and toString
 * all walk the nine fields in declaration order.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class SessionSummary private constructor(builder: Builder) {
    public val endedAt: Instant? = builder.endedAt
    /**
     * Required values are checked top to bottom, so a builder missing both fleetId and workerId
     * fails with the fleetId message.
     */
    public val fleetId: String = requireNotNull(builder.fleetId) { "A non-null value must be provided for fleetId" }
    public val lifecycleStatus: SessionLifecycleStatus = requireNotNull(builder.lifecycleStatus) { "A non-null value must be provided for lifecycleStatus" }
    public val sessionId: String = requireNotNull(builder.sessionId) { "A non-null value must be provided for sessionId" }
    public val startedAt: Instant = requireNotNull(builder.startedAt) { "A non-null value must be provided for startedAt" }
    /**
     * May be null, and when set it has a different type from lifecycleStatus, so comparing the two
     * needs their value strings.
     */
    public val targetLifecycleStatus: SessionLifecycleTargetStatus? = builder.targetLifecycleStatus
    public val updatedAt: Instant? = builder.updatedAt
    public val updatedBy: String? = builder.updatedBy
    public val workerId: String = requireNotNull(builder.workerId) { "A non-null value must be provided for workerId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SessionSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SessionSummary(")
        append("endedAt=$endedAt,")
        append("fleetId=$fleetId,")
        append("lifecycleStatus=$lifecycleStatus,")
        append("sessionId=$sessionId,")
        append("startedAt=$startedAt,")
        append("targetLifecycleStatus=$targetLifecycleStatus,")
        append("updatedAt=$updatedAt,")
        append("updatedBy=$updatedBy,")
        append("workerId=$workerId")
        append(")")
    }

    /**
     * Seeds the result with endedAt's hash or 0, then applies result = 31 * result + hash for each
     * later field. With endedAt null, the first step gives 31 * 0 + fleetId.hashCode(), which is
     * just the fleetId hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = (endedAt?.hashCode() ?: 0)
        result = 31 * result + fleetId.hashCode()
        result = 31 * result + lifecycleStatus.hashCode()
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + startedAt.hashCode()
        result = 31 * result + (targetLifecycleStatus?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (updatedBy?.hashCode() ?: 0)
        result = 31 * result + workerId.hashCode()
        return result
    }

    /**
     * Compares the same nine fields that hashCode uses, so equal summaries hash alike.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SessionSummary

        if (endedAt != other.endedAt) return false
        if (fleetId != other.fleetId) return false
        if (lifecycleStatus != other.lifecycleStatus) return false
        if (sessionId != other.sessionId) return false
        if (startedAt != other.startedAt) return false
        if (targetLifecycleStatus != other.targetLifecycleStatus) return false
        if (updatedAt != other.updatedAt) return false
        if (updatedBy != other.updatedBy) return false
        if (workerId != other.workerId) return false

        return true
    }

    /**
     * The new instance gets every field of this one unless block reassigns it, and build()
     * validates the result again.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SessionSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var endedAt: Instant? = null
        public var fleetId: String? = null
        public var lifecycleStatus: SessionLifecycleStatus? = null
        public var sessionId: String? = null
        public var startedAt: Instant? = null
        public var targetLifecycleStatus: SessionLifecycleTargetStatus? = null
        public var updatedAt: Instant? = null
        public var updatedBy: String? = null
        public var workerId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SessionSummary) : this() {
            this.endedAt = x.endedAt
            this.fleetId = x.fleetId
            this.lifecycleStatus = x.lifecycleStatus
            this.sessionId = x.sessionId
            this.startedAt = x.startedAt
            this.targetLifecycleStatus = x.targetLifecycleStatus
            this.updatedAt = x.updatedAt
            this.updatedBy = x.updatedBy
            this.workerId = x.workerId
        }

        @PublishedApi
        internal fun build(): SessionSummary = SessionSummary(this)

        // Changes only the required fields that are null: fleetId, sessionId and workerId become
        // empty strings, lifecycleStatus becomes SdkUnknown("no value provided"), and startedAt
        // becomes the Instant at epoch second 0.
        internal fun correctErrors(): Builder {
            if (fleetId == null) fleetId = ""
            if (lifecycleStatus == null) lifecycleStatus = SessionLifecycleStatus.SdkUnknown("no value provided")
            if (sessionId == null) sessionId = ""
            if (startedAt == null) startedAt = Instant.fromEpochSeconds(0)
            if (workerId == null) workerId = ""
            return this
        }
    }
}
