/*
 * Immutable job summary in which all 21 fields are nullable, so building one never throws. Values
 * come only through Builder. The companion invoke starts from an empty Builder and copy from one
 * seeded with this instance; each applies the caller's block, and build passes the builder to the
 * private constructor, which copies every field across without checks. equals, hashCode and
 * toString cover all 21 fields in declaration order, and null is a valid value for each.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class JobSearchSummary private constructor(builder: Builder) {
    public val createdAt: Instant? = builder.createdAt
    public val createdBy: String? = builder.createdBy
    public val endedAt: Instant? = builder.endedAt
    public val jobId: String? = builder.jobId
    /**
     * The map is kept by reference. If a mutable map passed to the builder is changed later, this
     * object's contents and hashCode change with it.
     */
    public val jobParameters: Map<String, JobParameter>? = builder.jobParameters
    public val lifecycleStatus: JobLifecycleStatus? = builder.lifecycleStatus
    public val lifecycleStatusMessage: String? = builder.lifecycleStatusMessage
    /**
     * The counts and priority are plain nullable Ints with no range check here, so zero or
     * negative values are stored as given.
     */
    public val maxFailedTasksCount: Int? = builder.maxFailedTasksCount
    public val maxRetriesPerTask: Int? = builder.maxRetriesPerTask
    public val maxWorkerCount: Int? = builder.maxWorkerCount
    public val name: String? = builder.name
    public val priority: Int? = builder.priority
    public val queueId: String? = builder.queueId
    public val sourceJobId: String? = builder.sourceJobId
    /**
     * No order among createdAt, startedAt, endedAt and updatedAt is checked; each Instant is
     * stored exactly as given.
     */
    public val startedAt: Instant? = builder.startedAt
    public val targetTaskRunStatus: JobTargetTaskRunStatus? = builder.targetTaskRunStatus
    public val taskFailureRetryCount: Int? = builder.taskFailureRetryCount
    public val taskRunStatus: TaskRunStatus? = builder.taskRunStatus
    /**
     * Keys are TaskRunStatus values, so lookups depend on that type's equality. This class derives
     * no totals from the counts.
     */
    public val taskRunStatusCounts: Map<TaskRunStatus, Int>? = builder.taskRunStatusCounts
    public val updatedAt: Instant? = builder.updatedAt
    public val updatedBy: String? = builder.updatedBy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): JobSearchSummary = Builder().apply(block).build()
    }

    /**
     * Prints every field, and absent ones appear as null, e.g.
     * JobSearchSummary(createdAt=null,createdBy=null,...). The map fields are rendered by their
     * own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("JobSearchSummary(")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("endedAt=$endedAt,")
        append("jobId=$jobId,")
        append("jobParameters=$jobParameters,")
        append("lifecycleStatus=$lifecycleStatus,")
        append("lifecycleStatusMessage=$lifecycleStatusMessage,")
        append("maxFailedTasksCount=$maxFailedTasksCount,")
        append("maxRetriesPerTask=$maxRetriesPerTask,")
        append("maxWorkerCount=$maxWorkerCount,")
        append("name=$name,")
        append("priority=$priority,")
        append("queueId=$queueId,")
        append("sourceJobId=$sourceJobId,")
        append("startedAt=$startedAt,")
        append("targetTaskRunStatus=$targetTaskRunStatus,")
        append("taskFailureRetryCount=$taskFailureRetryCount,")
        append("taskRunStatus=$taskRunStatus,")
        append("taskRunStatusCounts=$taskRunStatusCounts,")
        append("updatedAt=$updatedAt,")
        append("updatedBy=$updatedBy")
        append(")")
    }

    /**
     * Null fields add 0, so for an instance with every field null each step gives 31*0+0 and the
     * hash is 0. A field's position matters, because each earlier term is multiplied by 31 once
     * for every later field.
     */
    override fun hashCode(): kotlin.Int {
        var result = (createdAt?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (endedAt?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (jobParameters?.hashCode() ?: 0)
        result = 31 * result + (lifecycleStatus?.hashCode() ?: 0)
        result = 31 * result + (lifecycleStatusMessage?.hashCode() ?: 0)
        result = 31 * result + (maxFailedTasksCount?.hashCode() ?: 0)
        result = 31 * result + (maxRetriesPerTask?.hashCode() ?: 0)
        result = 31 * result + (maxWorkerCount?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + (queueId?.hashCode() ?: 0)
        result = 31 * result + (sourceJobId?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (targetTaskRunStatus?.hashCode() ?: 0)
        result = 31 * result + (taskFailureRetryCount?.hashCode() ?: 0)
        result = 31 * result + (taskRunStatus?.hashCode() ?: 0)
        result = 31 * result + (taskRunStatusCounts?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (updatedBy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Uses an exact class match rather than an is-check, so only another JobSearchSummary can
        // be equal. A JobSummary holding the same values is never equal.
        if (other == null || this::class != other::class) return false

        other as JobSearchSummary

        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (endedAt != other.endedAt) return false
        if (jobId != other.jobId) return false
        // Map equality compares entries, so two instances holding distinct maps with the same
        // contents compare equal.
        if (jobParameters != other.jobParameters) return false
        if (lifecycleStatus != other.lifecycleStatus) return false
        if (lifecycleStatusMessage != other.lifecycleStatusMessage) return false
        if (maxFailedTasksCount != other.maxFailedTasksCount) return false
        if (maxRetriesPerTask != other.maxRetriesPerTask) return false
        if (maxWorkerCount != other.maxWorkerCount) return false
        if (name != other.name) return false
        if (priority != other.priority) return false
        if (queueId != other.queueId) return false
        if (sourceJobId != other.sourceJobId) return false
        if (startedAt != other.startedAt) return false
        if (targetTaskRunStatus != other.targetTaskRunStatus) return false
        if (taskFailureRetryCount != other.taskFailureRetryCount) return false
        if (taskRunStatus != other.taskRunStatus) return false
        if (taskRunStatusCounts != other.taskRunStatusCounts) return false
        if (updatedAt != other.updatedAt) return false
        if (updatedBy != other.updatedBy) return false

        return true
    }

    /**
     * An empty block gives an equal copy. The copy shares the same map and Instant objects with
     * this instance, because only references are passed along.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): JobSearchSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every builder field starts as null, which build already accepts, so JobSearchSummary {}
        // succeeds.
        public var createdAt: Instant? = null
        public var createdBy: String? = null
        public var endedAt: Instant? = null
        public var jobId: String? = null
        public var jobParameters: Map<String, JobParameter>? = null
        public var lifecycleStatus: JobLifecycleStatus? = null
        public var lifecycleStatusMessage: String? = null
        public var maxFailedTasksCount: Int? = null
        public var maxRetriesPerTask: Int? = null
        public var maxWorkerCount: Int? = null
        public var name: String? = null
        public var priority: Int? = null
        public var queueId: String? = null
        public var sourceJobId: String? = null
        public var startedAt: Instant? = null
        public var targetTaskRunStatus: JobTargetTaskRunStatus? = null
        public var taskFailureRetryCount: Int? = null
        public var taskRunStatus: TaskRunStatus? = null
        public var taskRunStatusCounts: Map<TaskRunStatus, Int>? = null
        public var updatedAt: Instant? = null
        public var updatedBy: String? = null

        @PublishedApi
        internal constructor()
        // Seeds each builder field from an existing instance. Any field added to the class must
        // also be copied here, or copy would reset it to null without warning.
        @PublishedApi
        internal constructor(x: JobSearchSummary) : this() {
            this.createdAt = x.createdAt
            this.createdBy = x.createdBy
            this.endedAt = x.endedAt
            this.jobId = x.jobId
            this.jobParameters = x.jobParameters
            this.lifecycleStatus = x.lifecycleStatus
            this.lifecycleStatusMessage = x.lifecycleStatusMessage
            this.maxFailedTasksCount = x.maxFailedTasksCount
            this.maxRetriesPerTask = x.maxRetriesPerTask
            this.maxWorkerCount = x.maxWorkerCount
            this.name = x.name
            this.priority = x.priority
            this.queueId = x.queueId
            this.sourceJobId = x.sourceJobId
            this.startedAt = x.startedAt
            this.targetTaskRunStatus = x.targetTaskRunStatus
            this.taskFailureRetryCount = x.taskFailureRetryCount
            this.taskRunStatus = x.taskRunStatus
            this.taskRunStatusCounts = x.taskRunStatusCounts
            this.updatedAt = x.updatedAt
            this.updatedBy = x.updatedBy
        }

        // Neither this method nor the constructor checks anything, so whatever the builder holds,
        // including nulls, becomes the result.
        @PublishedApi
        internal fun build(): JobSearchSummary = JobSearchSummary(this)

        // No field is required, so there is nothing to replace, and the same builder is returned
        // unchanged.
        internal fun correctErrors(): Builder = this
    }
}
