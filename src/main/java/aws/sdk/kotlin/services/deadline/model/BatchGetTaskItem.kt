/*
 * Describes one task as returned in a batch task result: eight fields are required and the other
 * eight may be null. The nested Builder holds every field as a nullable var. invoke builds from a
 * fresh Builder and copy() from one seeded with the current values. In both cases build() hands
 * the Builder to the private constructor, where required fields are checked. correctErrors() can
 * fill the required fields with placeholders first.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class BatchGetTaskItem private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException when the Builder left a required field null.
     * The first such field in declaration order is the one named.
     */
    public val createdAt: Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }
    public val createdBy: String = requireNotNull(builder.createdBy) { "A non-null value must be provided for createdBy" }
    public val endedAt: Instant? = builder.endedAt
    public val failureRetryCount: Int? = builder.failureRetryCount
    public val farmId: String = requireNotNull(builder.farmId) { "A non-null value must be provided for farmId" }
    public val jobId: String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }
    public val latestSessionActionId: String? = builder.latestSessionActionId
    /**
     * Parameter values keyed by name. equals and hashCode compare the map by its entries, and a
     * null map is not equal to an empty one.
     */
    public val parameters: Map<String, TaskParameterValue>? = builder.parameters
    public val queueId: String = requireNotNull(builder.queueId) { "A non-null value must be provided for queueId" }
    /**
     * runStatus is required while targetRunStatus is optional, so an item always has a current
     * status but may lack a target.
     */
    public val runStatus: TaskRunStatus = requireNotNull(builder.runStatus) { "A non-null value must be provided for runStatus" }
    public val startedAt: Instant? = builder.startedAt
    public val stepId: String = requireNotNull(builder.stepId) { "A non-null value must be provided for stepId" }
    public val targetRunStatus: TaskTargetRunStatus? = builder.targetRunStatus
    public val taskId: String = requireNotNull(builder.taskId) { "A non-null value must be provided for taskId" }
    public val updatedAt: Instant? = builder.updatedAt
    public val updatedBy: String? = builder.updatedBy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetTaskItem = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchGetTaskItem(")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("endedAt=$endedAt,")
        append("failureRetryCount=$failureRetryCount,")
        append("farmId=$farmId,")
        append("jobId=$jobId,")
        append("latestSessionActionId=$latestSessionActionId,")
        append("parameters=$parameters,")
        append("queueId=$queueId,")
        append("runStatus=$runStatus,")
        append("startedAt=$startedAt,")
        append("stepId=$stepId,")
        append("targetRunStatus=$targetRunStatus,")
        append("taskId=$taskId,")
        append("updatedAt=$updatedAt,")
        append("updatedBy=$updatedBy")
        append(")")
    }

    /**
     * The running value is multiplied by 31 at each step and wraps on overflow. Each optional
     * field adds 0 when null, which keeps hashCode consistent with equals, since equals counts two
     * nulls as equal.
     */
    override fun hashCode(): kotlin.Int {
        var result = createdAt.hashCode()
        result = 31 * result + createdBy.hashCode()
        result = 31 * result + (endedAt?.hashCode() ?: 0)
        result = 31 * result + (failureRetryCount?.hashCode() ?: 0)
        result = 31 * result + farmId.hashCode()
        result = 31 * result + jobId.hashCode()
        result = 31 * result + (latestSessionActionId?.hashCode() ?: 0)
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + queueId.hashCode()
        result = 31 * result + runStatus.hashCode()
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + stepId.hashCode()
        result = 31 * result + (targetRunStatus?.hashCode() ?: 0)
        result = 31 * result + taskId.hashCode()
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (updatedBy?.hashCode() ?: 0)
        return result
    }

    /**
     * The runtime classes must match exactly before the fields are compared one by one. The first
     * differing field ends the check with false.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetTaskItem

        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (endedAt != other.endedAt) return false
        if (failureRetryCount != other.failureRetryCount) return false
        if (farmId != other.farmId) return false
        if (jobId != other.jobId) return false
        if (latestSessionActionId != other.latestSessionActionId) return false
        if (parameters != other.parameters) return false
        if (queueId != other.queueId) return false
        if (runStatus != other.runStatus) return false
        if (startedAt != other.startedAt) return false
        if (stepId != other.stepId) return false
        if (targetRunStatus != other.targetRunStatus) return false
        if (taskId != other.taskId) return false
        if (updatedAt != other.updatedAt) return false
        if (updatedBy != other.updatedBy) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BatchGetTaskItem = Builder(this).apply(block).build()

    /**
     * All sixteen fields start null. Nothing is checked until build(), so the block may set fields
     * in any order and overwrite them.
     */
    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var createdBy: String? = null
        public var endedAt: Instant? = null
        public var failureRetryCount: Int? = null
        public var farmId: String? = null
        public var jobId: String? = null
        public var latestSessionActionId: String? = null
        public var parameters: Map<String, TaskParameterValue>? = null
        public var queueId: String? = null
        public var runStatus: TaskRunStatus? = null
        public var startedAt: Instant? = null
        public var stepId: String? = null
        public var targetRunStatus: TaskTargetRunStatus? = null
        public var taskId: String? = null
        public var updatedAt: Instant? = null
        public var updatedBy: String? = null

        @PublishedApi
        internal constructor()
        // Seeds every field from an existing item, including nulls in the optional ones, so that
        // copy() starts from the current values.
        @PublishedApi
        internal constructor(x: BatchGetTaskItem) : this() {
            this.createdAt = x.createdAt
            this.createdBy = x.createdBy
            this.endedAt = x.endedAt
            this.failureRetryCount = x.failureRetryCount
            this.farmId = x.farmId
            this.jobId = x.jobId
            this.latestSessionActionId = x.latestSessionActionId
            this.parameters = x.parameters
            this.queueId = x.queueId
            this.runStatus = x.runStatus
            this.startedAt = x.startedAt
            this.stepId = x.stepId
            this.targetRunStatus = x.targetRunStatus
            this.taskId = x.taskId
            this.updatedAt = x.updatedAt
            this.updatedBy = x.updatedBy
        }

        @PublishedApi
        internal fun build(): BatchGetTaskItem = BatchGetTaskItem(this)

        // Gives each null required field a placeholder and returns this, so
        // correctErrors().build() passes every null check; optional fields stay null. Example: a
        // Builder with only taskId set ends up with createdAt at epoch second 0, an empty
        // createdBy and empty ids, and runStatus SdkUnknown("no value provided"), while keeping
        // its taskId.
        internal fun correctErrors(): Builder {
            if (createdAt == null) createdAt = Instant.fromEpochSeconds(0)
            if (createdBy == null) createdBy = ""
            if (farmId == null) farmId = ""
            if (jobId == null) jobId = ""
            if (queueId == null) queueId = ""
            if (runStatus == null) runStatus = TaskRunStatus.SdkUnknown("no value provided")
            if (stepId == null) stepId = ""
            if (taskId == null) taskId = ""
            return this
        }
    }
}
