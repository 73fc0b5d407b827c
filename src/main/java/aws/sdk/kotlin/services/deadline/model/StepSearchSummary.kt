/*
 * Summarizes a step as returned in search results. It holds job, queue and step ids, name, creator
 * and updater, lifecycle and task-run statuses, retry count, per-status task counts, parameter
 * space and four timestamps. Every one of its seventeen properties is optional, so the private
 * constructor copies the Builder's values without checks, and build() never throws. For the same
 * reason, correctErrors returns the Builder unchanged. toString, hashCode and equals cover all
 * seventeen fields, and a null value takes part in each like any other value.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class StepSearchSummary private constructor(builder: Builder) {
    /**
     * Nothing orders createdAt, startedAt, endedAt and updatedAt against each other, and each one
     * may be null on its own.
     */
    public val createdAt: Instant? = builder.createdAt
    public val createdBy: String? = builder.createdBy
    public val endedAt: Instant? = builder.endedAt
    public val jobId: String? = builder.jobId
    /**
     * May be any StepLifecycleStatus, including SdkUnknown carrying an unrecognized string.
     */
    public val lifecycleStatus: StepLifecycleStatus? = builder.lifecycleStatus
    public val lifecycleStatusMessage: String? = builder.lifecycleStatusMessage
    public val name: String? = builder.name
    public val parameterSpace: ParameterSpace? = builder.parameterSpace
    public val queueId: String? = builder.queueId
    public val startedAt: Instant? = builder.startedAt
    public val stepId: String? = builder.stepId
    public val targetTaskRunStatus: StepTargetTaskRunStatus? = builder.targetTaskRunStatus
    /**
     * No range is checked. In hashCode, null and 0 both contribute 0, yet equals tells them apart,
     * so two summaries that differ only in this field collide without being equal.
     */
    public val taskFailureRetryCount: Int? = builder.taskFailureRetryCount
    public val taskRunStatus: TaskRunStatus? = builder.taskRunStatus
    /**
     * Compared with Map.equals, which matches entries regardless of iteration order. A missing map
     * (null) is not equal to an empty one.
     */
    public val taskRunStatusCounts: Map<TaskRunStatus, Int>? = builder.taskRunStatusCounts
    public val updatedAt: Instant? = builder.updatedAt
    public val updatedBy: String? = builder.updatedBy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StepSearchSummary = Builder().apply(block).build()
    }

    /**
     * Fields print in declaration order, and an unset field shows as "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("StepSearchSummary(")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("endedAt=$endedAt,")
        append("jobId=$jobId,")
        append("lifecycleStatus=$lifecycleStatus,")
        append("lifecycleStatusMessage=$lifecycleStatusMessage,")
        append("name=$name,")
        append("parameterSpace=$parameterSpace,")
        append("queueId=$queueId,")
        append("startedAt=$startedAt,")
        append("stepId=$stepId,")
        append("targetTaskRunStatus=$targetTaskRunStatus,")
        append("taskFailureRetryCount=$taskFailureRetryCount,")
        append("taskRunStatus=$taskRunStatus,")
        append("taskRunStatusCounts=$taskRunStatusCounts,")
        append("updatedAt=$updatedAt,")
        append("updatedBy=$updatedBy")
        append(")")
    }

    /**
     * Folds all seventeen fields with multiplier 31, using 0 for null; overflow wraps silently.
     * For example, an instance with only updatedBy set to "a" hashes to 97, because every earlier
     * term is 0 and the last step adds 97 to 31 * 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = (createdAt?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (endedAt?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (lifecycleStatus?.hashCode() ?: 0)
        result = 31 * result + (lifecycleStatusMessage?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (parameterSpace?.hashCode() ?: 0)
        result = 31 * result + (queueId?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (stepId?.hashCode() ?: 0)
        result = 31 * result + (targetTaskRunStatus?.hashCode() ?: 0)
        result = 31 * result + (taskFailureRetryCount?.hashCode() ?: 0)
        result = 31 * result + (taskRunStatus?.hashCode() ?: 0)
        result = 31 * result + (taskRunStatusCounts?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (updatedBy?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same class, then compares all seventeen fields and returns false at the
     * first one that differs.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StepSearchSummary

        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (endedAt != other.endedAt) return false
        if (jobId != other.jobId) return false
        if (lifecycleStatus != other.lifecycleStatus) return false
        if (lifecycleStatusMessage != other.lifecycleStatusMessage) return false
        if (name != other.name) return false
        if (parameterSpace != other.parameterSpace) return false
        if (queueId != other.queueId) return false
        if (startedAt != other.startedAt) return false
        if (stepId != other.stepId) return false
        if (targetTaskRunStatus != other.targetTaskRunStatus) return false
        if (taskFailureRetryCount != other.taskFailureRetryCount) return false
        if (taskRunStatus != other.taskRunStatus) return false
        if (taskRunStatusCounts != other.taskRunStatusCounts) return false
        if (updatedAt != other.updatedAt) return false
        if (updatedBy != other.updatedBy) return false

        return true
    }

    /**
     * Because nothing is required, a copy can clear any field by setting it to null in the block.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StepSearchSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var createdBy: String? = null
        public var endedAt: Instant? = null
        public var jobId: String? = null
        public var lifecycleStatus: StepLifecycleStatus? = null
        public var lifecycleStatusMessage: String? = null
        public var name: String? = null
        public var parameterSpace: ParameterSpace? = null
        public var queueId: String? = null
        public var startedAt: Instant? = null
        public var stepId: String? = null
        public var targetTaskRunStatus: StepTargetTaskRunStatus? = null
        public var taskFailureRetryCount: Int? = null
        public var taskRunStatus: TaskRunStatus? = null
        public var taskRunStatusCounts: Map<TaskRunStatus, Int>? = null
        public var updatedAt: Instant? = null
        public var updatedBy: String? = null

        @PublishedApi
        internal constructor()
        // The map and other references are assigned directly, so a copy shares them with the
        // original until they are reassigned.
        @PublishedApi
        internal constructor(x: StepSearchSummary) : this() {
            this.createdAt = x.createdAt
            this.createdBy = x.createdBy
            this.endedAt = x.endedAt
            this.jobId = x.jobId
            this.lifecycleStatus = x.lifecycleStatus
            this.lifecycleStatusMessage = x.lifecycleStatusMessage
            this.name = x.name
            this.parameterSpace = x.parameterSpace
            this.queueId = x.queueId
            this.startedAt = x.startedAt
            this.stepId = x.stepId
            this.targetTaskRunStatus = x.targetTaskRunStatus
            this.taskFailureRetryCount = x.taskFailureRetryCount
            this.taskRunStatus = x.taskRunStatus
            this.taskRunStatusCounts = x.taskRunStatusCounts
            this.updatedAt = x.updatedAt
            this.updatedBy = x.updatedBy
        }

        @PublishedApi
        internal fun build(): StepSearchSummary = StepSearchSummary(this)

        // There are no required fields to fill, so this returns the same Builder untouched.
        internal fun correctErrors(): Builder = this
    }
}
