/*
 * Immutable description of one job to change in a batch update. The farm, queue and job ids are
 * required to locate the job. Every setting is optional: lifecycle status, failure and retry
 * limits, worker count, priority and target run status. The Builder gathers values, build
 * validates the three ids through the private constructor, and copy starts from an existing item.
 * equals, hashCode and toString cover all nine fields.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchUpdateJobItem private constructor(builder: Builder) {
    public val farmId: String = requireNotNull(builder.farmId) { "A non-null value must be provided for farmId" }
    public val jobId: String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }
    /**
     * Null means no value is set for this field. The Int limits below are not range-checked by
     * this class, so any Int, including zero or a negative number, is accepted.
     */
    public val lifecycleStatus: UpdateJobLifecycleStatus? = builder.lifecycleStatus
    public val maxFailedTasksCount: Int? = builder.maxFailedTasksCount
    public val maxRetriesPerTask: Int? = builder.maxRetriesPerTask
    public val maxWorkerCount: Int? = builder.maxWorkerCount
    public val priority: Int? = builder.priority
    /**
     * queueId is declared after the optional fields, so a missing queueId is reported only after
     * farmId and jobId pass.
     */
    public val queueId: String = requireNotNull(builder.queueId) { "A non-null value must be provided for queueId" }
    public val targetTaskRunStatus: JobTargetTaskRunStatus? = builder.targetTaskRunStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchUpdateJobItem = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchUpdateJobItem(")
        append("farmId=$farmId,")
        append("jobId=$jobId,")
        append("lifecycleStatus=$lifecycleStatus,")
        append("maxFailedTasksCount=$maxFailedTasksCount,")
        append("maxRetriesPerTask=$maxRetriesPerTask,")
        append("maxWorkerCount=$maxWorkerCount,")
        append("priority=$priority,")
        append("queueId=$queueId,")
        append("targetTaskRunStatus=$targetTaskRunStatus")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = farmId.hashCode()
        result = 31 * result + jobId.hashCode()
        // Each optional field adds 0 when null. For example, an item whose only set optional is
        // priority = 5 mixes in the hash of Int 5, which is 5, at that position.
        result = 31 * result + (lifecycleStatus?.hashCode() ?: 0)
        result = 31 * result + (maxFailedTasksCount?.hashCode() ?: 0)
        result = 31 * result + (maxRetriesPerTask?.hashCode() ?: 0)
        result = 31 * result + (maxWorkerCount?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + queueId.hashCode()
        result = 31 * result + (targetTaskRunStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchUpdateJobItem

        if (farmId != other.farmId) return false
        if (jobId != other.jobId) return false
        if (lifecycleStatus != other.lifecycleStatus) return false
        if (maxFailedTasksCount != other.maxFailedTasksCount) return false
        if (maxRetriesPerTask != other.maxRetriesPerTask) return false
        if (maxWorkerCount != other.maxWorkerCount) return false
        if (priority != other.priority) return false
        if (queueId != other.queueId) return false
        if (targetTaskRunStatus != other.targetTaskRunStatus) return false

        return true
    }

    /**
     * The optional settings carry over unless the block changes them, so clearing one needs an
     * explicit null assignment in the block.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BatchUpdateJobItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: String? = null
        public var jobId: String? = null
        public var lifecycleStatus: UpdateJobLifecycleStatus? = null
        public var maxFailedTasksCount: Int? = null
        public var maxRetriesPerTask: Int? = null
        public var maxWorkerCount: Int? = null
        public var priority: Int? = null
        public var queueId: String? = null
        public var targetTaskRunStatus: JobTargetTaskRunStatus? = null

        @PublishedApi
        internal constructor()
        // Copies all nine fields, including nulls, so a copy keeps unset settings unset.
        @PublishedApi
        internal constructor(x: BatchUpdateJobItem) : this() {
            this.farmId = x.farmId
            this.jobId = x.jobId
            this.lifecycleStatus = x.lifecycleStatus
            this.maxFailedTasksCount = x.maxFailedTasksCount
            this.maxRetriesPerTask = x.maxRetriesPerTask
            this.maxWorkerCount = x.maxWorkerCount
            this.priority = x.priority
            this.queueId = x.queueId
            this.targetTaskRunStatus = x.targetTaskRunStatus
        }

        @PublishedApi
        internal fun build(): BatchUpdateJobItem = BatchUpdateJobItem(this)

        // Only the three required ids get empty placeholders, and the optional settings stay null.
        internal fun correctErrors(): Builder {
            if (farmId == null) farmId = ""
            if (jobId == null) jobId = ""
            if (queueId == null) queueId = ""
            return this
        }
    }
}
