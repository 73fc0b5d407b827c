package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Building fails with IllegalArgumentException when any of farmId, fleetId, jobId,
 * lifecycleStatus, queueId, sessionId, startedAt or workerId is null. The other seven fields may
 * stay null.
 */
public class BatchGetSessionItem private constructor(builder: Builder) {
    /**
     * The date and time that the Deadline Cloud worker ended this session.
     */
    public val endedAt: Instant? = builder.endedAt

    /**
     * The identifier of the Deadline Cloud farm that contains the session.
     */
    public val farmId: String = requireNotNull(builder.farmId) { "A non-null value must be provided for farmId" }

    /**
     * The identifier of the Deadline Cloud fleet that contains the session.
     */
    public val fleetId: String = requireNotNull(builder.fleetId) { "A non-null value must be provided for fleetId" }

    /**
     * Host properties that the worker sends to Deadline Cloud.
     */
    public val hostProperties: HostPropertiesResponse? = builder.hostProperties

    /**
     * The identifier of the job that the session is running.
     */
    public val jobId: String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }

    /**
     * The status of the session.
     */
    public val lifecycleStatus: SessionLifecycleStatus = requireNotNull(builder.lifecycleStatus) { "A non-null value must be provided for lifecycleStatus" }

    /**
     * The configuration details for the logs for the session.
     */
    public val log: LogConfiguration? = builder.log

    /**
     * The identifier of the queue that contains the session.
     */
    public val queueId: String = requireNotNull(builder.queueId) { "A non-null value must be provided for queueId" }

    /**
     * The identifier of the session.
     */
    public val sessionId: String = requireNotNull(builder.sessionId) { "A non-null value must be provided for sessionId" }

    /**
     * The date and time that the Deadline Cloud worker started the session.
     */
    public val startedAt: Instant = requireNotNull(builder.startedAt) { "A non-null value must be provided for startedAt" }

    /**
     * The target lifecycle status of the session. The session transitions to this lifecycle status.
     */
    public val targetLifecycleStatus: SessionLifecycleTargetStatus? = builder.targetLifecycleStatus

    /**
     * The date and time that the session was last updated.
     */
    public val updatedAt: Instant? = builder.updatedAt

    /**
     * The user or system that updated this session.
     */
    public val updatedBy: String? = builder.updatedBy

    /**
     * The identifier of the worker that runs the session.
     */
    public val workerId: String = requireNotNull(builder.workerId) { "A non-null value must be provided for workerId" }

    /**
     * The configuration details for the logs that the worker assigned to the session.
     */
    public val workerLog: LogConfiguration? = builder.workerLog

    public companion object {
        /**
         * Runs the block on a fresh builder, then validates. A block that leaves a required field
         * unset makes this throw.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetSessionItem = Builder().apply(block).build()
    }

    /**
     * Prints null optional fields as "null" so every field always appears, in declaration order.
     */
    override fun toString(): String = buildString {
        append("BatchGetSessionItem(")
        append("endedAt=$endedAt,")
        append("farmId=$farmId,")
        append("fleetId=$fleetId,")
        append("hostProperties=$hostProperties,")
        append("jobId=$jobId,")
        append("lifecycleStatus=$lifecycleStatus,")
        append("log=$log,")
        append("queueId=$queueId,")
        append("sessionId=$sessionId,")
        append("startedAt=$startedAt,")
        append("targetLifecycleStatus=$targetLifecycleStatus,")
        append("updatedAt=$updatedAt,")
        append("updatedBy=$updatedBy,")
        append("workerId=$workerId,")
        append("workerLog=$workerLog")
        append(")")
    }

    /**
     * Folds all fifteen fields in declaration order with multiplier 31, counting a null optional
     * field as 0. It must cover the same fields as equals so that equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = endedAt?.hashCode() ?: 0
        result = 31 * result + (farmId.hashCode())
        result = 31 * result + (fleetId.hashCode())
        result = 31 * result + (hostProperties?.hashCode() ?: 0)
        result = 31 * result + (jobId.hashCode())
        result = 31 * result + (lifecycleStatus.hashCode())
        result = 31 * result + (log?.hashCode() ?: 0)
        result = 31 * result + (queueId.hashCode())
        result = 31 * result + (sessionId.hashCode())
        result = 31 * result + (startedAt.hashCode())
        result = 31 * result + (targetLifecycleStatus?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (updatedBy?.hashCode() ?: 0)
        result = 31 * result + (workerId.hashCode())
        result = 31 * result + (workerLog?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares every field, so two items for the same sessionId but with different updatedAt
     * values are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetSessionItem

        if (endedAt != other.endedAt) return false
        if (farmId != other.farmId) return false
        if (fleetId != other.fleetId) return false
        if (hostProperties != other.hostProperties) return false
        if (jobId != other.jobId) return false
        if (lifecycleStatus != other.lifecycleStatus) return false
        if (log != other.log) return false
        if (queueId != other.queueId) return false
        if (sessionId != other.sessionId) return false
        if (startedAt != other.startedAt) return false
        if (targetLifecycleStatus != other.targetLifecycleStatus) return false
        if (updatedAt != other.updatedAt) return false
        if (updatedBy != other.updatedBy) return false
        if (workerId != other.workerId) return false
        if (workerLog != other.workerLog) return false

        return true
    }

    /**
     * Starts from a builder holding every current value, so the block only needs to set what
     * changes. The result passes through the same required-field checks. Nested objects are
     * assigned by reference, not rebuilt.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BatchGetSessionItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The date and time that the Deadline Cloud worker ended this session.
         */
        public var endedAt: Instant? = null

        /**
         * The identifier of the Deadline Cloud farm that contains the session.
         */
        public var farmId: String? = null

        /**
         * The identifier of the Deadline Cloud fleet that contains the session.
         */
        public var fleetId: String? = null

        /**
         * Host properties that the worker sends to Deadline Cloud.
         */
        public var hostProperties: HostPropertiesResponse? = null

        /**
         * The identifier of the job that the session is running.
         */
        public var jobId: String? = null

        /**
         * The status of the session.
         */
        public var lifecycleStatus: SessionLifecycleStatus? = null

        /**
         * The configuration details for the logs for the session.
         */
        public var log: LogConfiguration? = null

        /**
         * The identifier of the queue that contains the session.
         */
        public var queueId: String? = null

        /**
         * The identifier of the session.
         */
        public var sessionId: String? = null

        /**
         * The date and time that the Deadline Cloud worker started the session.
         */
        public var startedAt: Instant? = null

        /**
         * The target lifecycle status of the session. The session transitions to this lifecycle status.
         */
        public var targetLifecycleStatus: SessionLifecycleTargetStatus? = null

        /**
         * The date and time that the session was last updated.
         */
        public var updatedAt: Instant? = null

        /**
         * The user or system that updated this session.
         */
        public var updatedBy: String? = null

        /**
         * The identifier of the worker that runs the session.
         */
        public var workerId: String? = null

        /**
         * The configuration details for the logs that the worker assigned to the session.
         */
        public var workerLog: LogConfiguration? = null

        // Internal but @PublishedApi so that the public inline invoke and copy can call it from
        // callers' code.
        @PublishedApi
        internal constructor()

        // Carries over the same references for all fifteen fields. If a field is added to the
        // class, it must be added here too, or copy() silently drops it.
        @PublishedApi
        internal constructor(x: BatchGetSessionItem) : this() {
            this.endedAt = x.endedAt
            this.farmId = x.farmId
            this.fleetId = x.fleetId
            this.hostProperties = x.hostProperties
            this.jobId = x.jobId
            this.lifecycleStatus = x.lifecycleStatus
            this.log = x.log
            this.queueId = x.queueId
            this.sessionId = x.sessionId
            this.startedAt = x.startedAt
            this.targetLifecycleStatus = x.targetLifecycleStatus
            this.updatedAt = x.updatedAt
            this.updatedBy = x.updatedBy
            this.workerId = x.workerId
            this.workerLog = x.workerLog
        }

        // The only path to the private constructor, so every instance goes through the
        // required-field checks.
        @PublishedApi
        internal fun build(): BatchGetSessionItem = BatchGetSessionItem(this)

        /**
         * Host properties that the worker sends to Deadline Cloud.
         */
        public fun hostProperties(block: HostPropertiesResponse.Builder.() -> kotlin.Unit) { this.hostProperties = HostPropertiesResponse.invoke(block) }

        /**
         * The configuration details for the logs for the session.
         */
        public fun log(block: LogConfiguration.Builder.() -> kotlin.Unit) { this.log = LogConfiguration.invoke(block) }

        /**
         * The configuration details for the logs that the worker assigned to the session.
         */
        public fun workerLog(block: LogConfiguration.Builder.() -> kotlin.Unit) { this.workerLog = LogConfiguration.invoke(block) }

        // Fills only the eight required fields that are still null, so a later build() does not
        // throw. Values already set are kept, and optional fields stay null. It returns the same
        // builder so calls can be chained.
        internal fun correctErrors(): Builder {
            if (farmId == null) farmId = ""
            if (fleetId == null) fleetId = ""
            if (jobId == null) jobId = ""
            // lifecycleStatus cannot be left null, so a missing status becomes an SdkUnknown value
            // carrying a message instead of one of the known statuses.
            if (lifecycleStatus == null) lifecycleStatus = SessionLifecycleStatus.SdkUnknown("no value provided")
            if (queueId == null) queueId = ""
            if (sessionId == null) sessionId = ""
            // startedAt is non-null on the built item, so a missing start time becomes epoch
            // second 0.
            if (startedAt == null) startedAt = Instant.fromEpochSeconds(0)
            if (workerId == null) workerId = ""
            return this
        }
    }
}
