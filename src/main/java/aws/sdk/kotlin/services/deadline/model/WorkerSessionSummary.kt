/*
 * Immutable summary of one session on a worker. Job, queue and session ids, lifecycle status and
 * start time are required, while end time and target lifecycle status may be null. The nested
 * Builder is filled through the companion invoke DSL or through copy, and build() hands it to the
 * private constructor, where each required field is checked with requireNotNull. correctErrors
 * lets a caller turn an incomplete Builder into one that builds by filling placeholders before
 * build().
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class WorkerSessionSummary private constructor(builder: Builder) {
    public val endedAt: Instant? = builder.endedAt
    /**
     * Throws IllegalArgumentException naming jobId when the builder left it null. The same kind of
     * check guards the other four required fields below.
     */
    public val jobId: String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }
    public val lifecycleStatus: SessionLifecycleStatus = requireNotNull(builder.lifecycleStatus) { "A non-null value must be provided for lifecycleStatus" }
    public val queueId: String = requireNotNull(builder.queueId) { "A non-null value must be provided for queueId" }
    public val sessionId: String = requireNotNull(builder.sessionId) { "A non-null value must be provided for sessionId" }
    public val startedAt: Instant = requireNotNull(builder.startedAt) { "A non-null value must be provided for startedAt" }
    public val targetLifecycleStatus: SessionLifecycleTargetStatus? = builder.targetLifecycleStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): WorkerSessionSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("WorkerSessionSummary(")
        append("endedAt=$endedAt,")
        append("jobId=$jobId,")
        append("lifecycleStatus=$lifecycleStatus,")
        append("queueId=$queueId,")
        append("sessionId=$sessionId,")
        append("startedAt=$startedAt,")
        append("targetLifecycleStatus=$targetLifecycleStatus")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Only endedAt and targetLifecycleStatus can be null here, and each contributes 0 when
        // null. The required fields are hashed directly.
        var result = (endedAt?.hashCode() ?: 0)
        result = 31 * result + jobId.hashCode()
        result = 31 * result + lifecycleStatus.hashCode()
        result = 31 * result + queueId.hashCode()
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + startedAt.hashCode()
        result = 31 * result + (targetLifecycleStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WorkerSessionSummary

        if (endedAt != other.endedAt) return false
        if (jobId != other.jobId) return false
        if (lifecycleStatus != other.lifecycleStatus) return false
        if (queueId != other.queueId) return false
        if (sessionId != other.sessionId) return false
        if (startedAt != other.startedAt) return false
        if (targetLifecycleStatus != other.targetLifecycleStatus) return false

        return true
    }

    /**
     * The Builder starts with all current values, so the block only needs to set what changes.
     * Setting a required field to null in the block makes build() throw.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): WorkerSessionSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var endedAt: Instant? = null
        public var jobId: String? = null
        public var lifecycleStatus: SessionLifecycleStatus? = null
        public var queueId: String? = null
        public var sessionId: String? = null
        public var startedAt: Instant? = null
        public var targetLifecycleStatus: SessionLifecycleTargetStatus? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: WorkerSessionSummary) : this() {
            this.endedAt = x.endedAt
            this.jobId = x.jobId
            this.lifecycleStatus = x.lifecycleStatus
            this.queueId = x.queueId
            this.sessionId = x.sessionId
            this.startedAt = x.startedAt
            this.targetLifecycleStatus = x.targetLifecycleStatus
        }

        @PublishedApi
        internal fun build(): WorkerSessionSummary = WorkerSessionSummary(this)

        // Defaults only the five required fields and leaves endedAt and targetLifecycleStatus
        // null. The id strings become empty, the lifecycle status becomes an SdkUnknown carrying
        // "no value provided", and startedAt becomes the instant at epoch second 0. Fields already
        // set are kept.
        internal fun correctErrors(): Builder {
            if (jobId == null) jobId = ""
            if (lifecycleStatus == null) lifecycleStatus = SessionLifecycleStatus.SdkUnknown("no value provided")
            if (queueId == null) queueId = ""
            if (sessionId == null) sessionId = ""
            if (startedAt == null) startedAt = Instant.fromEpochSeconds(0)
            return this
        }
    }
}
