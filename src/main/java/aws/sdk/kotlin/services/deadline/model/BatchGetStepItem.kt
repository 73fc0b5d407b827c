/*
 * Describes one step as returned in a batch step result. Ten fields are required and are checked
 * when the Builder is built; the other eleven may stay null. Values are made through the companion
 * invoke or copy(), which both run a Builder block and then build(). copy() first loads every
 * current field, so the block only has to change what differs. correctErrors() is a second route:
 * it fills each required field with a placeholder before build(), so a partly filled Builder still
 * yields an instance.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class BatchGetStepItem private constructor(builder: Builder) {
    /**
     * Required fields go through requireNotNull, which throws IllegalArgumentException naming the
     * field. Properties initialize in declaration order, so when several are null the first one,
     * starting with createdAt, is the one reported.
     */
    public val createdAt: Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }
    public val createdBy: String = requireNotNull(builder.createdBy) { "A non-null value must be provided for createdBy" }
    /**
     * Optional fields are taken from the Builder unchecked, so a value left null there stays null
     * here.
     */
    public val dependencyCounts: DependencyCounts? = builder.dependencyCounts
    public val description: String? = builder.description
    public val endedAt: Instant? = builder.endedAt
    public val farmId: String = requireNotNull(builder.farmId) { "A non-null value must be provided for farmId" }
    public val jobId: String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }
    public val lifecycleStatus: StepLifecycleStatus = requireNotNull(builder.lifecycleStatus) { "A non-null value must be provided for lifecycleStatus" }
    public val lifecycleStatusMessage: String? = builder.lifecycleStatusMessage
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val parameterSpace: ParameterSpace? = builder.parameterSpace
    public val queueId: String = requireNotNull(builder.queueId) { "A non-null value must be provided for queueId" }
    public val requiredCapabilities: StepRequiredCapabilities? = builder.requiredCapabilities
    public val startedAt: Instant? = builder.startedAt
    public val stepId: String = requireNotNull(builder.stepId) { "A non-null value must be provided for stepId" }
    public val targetTaskRunStatus: StepTargetTaskRunStatus? = builder.targetTaskRunStatus
    public val taskFailureRetryCount: Int? = builder.taskFailureRetryCount
    public val taskRunStatus: TaskRunStatus = requireNotNull(builder.taskRunStatus) { "A non-null value must be provided for taskRunStatus" }
    /**
     * Counts keyed by TaskRunStatus. equals and hashCode compare the map by its entries, so key
     * order does not matter. Unlike the optional fields, a null map fails construction.
     */
    public val taskRunStatusCounts: Map<TaskRunStatus, Int> = requireNotNull(builder.taskRunStatusCounts) { "A non-null value must be provided for taskRunStatusCounts" }
    public val updatedAt: Instant? = builder.updatedAt
    public val updatedBy: String? = builder.updatedBy

    public companion object {
        /**
         * Lets callers write BatchGetStepItem { ... }. A fresh Builder with every field null is
         * configured by the block and then built, so the block must set all ten required fields.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetStepItem = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchGetStepItem(")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("dependencyCounts=$dependencyCounts,")
        append("description=$description,")
        append("endedAt=$endedAt,")
        append("farmId=$farmId,")
        append("jobId=$jobId,")
        append("lifecycleStatus=$lifecycleStatus,")
        append("lifecycleStatusMessage=$lifecycleStatusMessage,")
        append("name=$name,")
        append("parameterSpace=$parameterSpace,")
        append("queueId=$queueId,")
        append("requiredCapabilities=$requiredCapabilities,")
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
     * Each step multiplies the running value by 31 and wraps on overflow. Nullable fields add 0
     * when absent, which keeps the hash consistent with equals, since equals treats two nulls as
     * equal.
     */
    override fun hashCode(): kotlin.Int {
        var result = createdAt.hashCode()
        result = 31 * result + createdBy.hashCode()
        result = 31 * result + (dependencyCounts?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (endedAt?.hashCode() ?: 0)
        result = 31 * result + farmId.hashCode()
        result = 31 * result + jobId.hashCode()
        result = 31 * result + lifecycleStatus.hashCode()
        result = 31 * result + (lifecycleStatusMessage?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (parameterSpace?.hashCode() ?: 0)
        result = 31 * result + queueId.hashCode()
        result = 31 * result + (requiredCapabilities?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + stepId.hashCode()
        result = 31 * result + (targetTaskRunStatus?.hashCode() ?: 0)
        result = 31 * result + (taskFailureRetryCount?.hashCode() ?: 0)
        result = 31 * result + taskRunStatus.hashCode()
        result = 31 * result + taskRunStatusCounts.hashCode()
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (updatedBy?.hashCode() ?: 0)
        return result
    }

    /**
     * The runtime classes must match exactly, and then each field is compared with ==. For the
     * Instant, status and map fields, == relies on their own equals. The first mismatch returns
     * false.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetStepItem

        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (dependencyCounts != other.dependencyCounts) return false
        if (description != other.description) return false
        if (endedAt != other.endedAt) return false
        if (farmId != other.farmId) return false
        if (jobId != other.jobId) return false
        if (lifecycleStatus != other.lifecycleStatus) return false
        if (lifecycleStatusMessage != other.lifecycleStatusMessage) return false
        if (name != other.name) return false
        if (parameterSpace != other.parameterSpace) return false
        if (queueId != other.queueId) return false
        if (requiredCapabilities != other.requiredCapabilities) return false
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

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BatchGetStepItem = Builder(this).apply(block).build()

    /**
     * Mutable staging area: every field starts null and is a public var, so the block may set
     * fields in any order and overwrite them. Nothing is checked until build().
     */
    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var createdBy: String? = null
        public var dependencyCounts: DependencyCounts? = null
        public var description: String? = null
        public var endedAt: Instant? = null
        public var farmId: String? = null
        public var jobId: String? = null
        public var lifecycleStatus: StepLifecycleStatus? = null
        public var lifecycleStatusMessage: String? = null
        public var name: String? = null
        public var parameterSpace: ParameterSpace? = null
        public var queueId: String? = null
        public var requiredCapabilities: StepRequiredCapabilities? = null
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
        // Seeds every field from an existing item, including the nulls in optional fields. This is
        // how copy() starts from the current values.
        @PublishedApi
        internal constructor(x: BatchGetStepItem) : this() {
            this.createdAt = x.createdAt
            this.createdBy = x.createdBy
            this.dependencyCounts = x.dependencyCounts
            this.description = x.description
            this.endedAt = x.endedAt
            this.farmId = x.farmId
            this.jobId = x.jobId
            this.lifecycleStatus = x.lifecycleStatus
            this.lifecycleStatusMessage = x.lifecycleStatusMessage
            this.name = x.name
            this.parameterSpace = x.parameterSpace
            this.queueId = x.queueId
            this.requiredCapabilities = x.requiredCapabilities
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
        internal fun build(): BatchGetStepItem = BatchGetStepItem(this)

        // Replaces null in each required field with a placeholder and returns this for chaining,
        // so correctErrors().build() passes every null check. Optional fields and values already
        // set are left alone. Example: a Builder holding only stepId ends with createdAt at epoch
        // second 0, empty strings for createdBy, the ids and name, SdkUnknown statuses and an
        // empty count map.
        internal fun correctErrors(): Builder {
            if (createdAt == null) createdAt = Instant.fromEpochSeconds(0)
            if (createdBy == null) createdBy = ""
            if (farmId == null) farmId = ""
            if (jobId == null) jobId = ""
            // Status placeholders use the SdkUnknown case with a fixed message rather than any
            // named status.
            if (lifecycleStatus == null) lifecycleStatus = StepLifecycleStatus.SdkUnknown("no value provided")
            if (name == null) name = ""
            if (queueId == null) queueId = ""
            if (stepId == null) stepId = ""
            if (taskRunStatus == null) taskRunStatus = TaskRunStatus.SdkUnknown("no value provided")
            if (taskRunStatusCounts == null) taskRunStatusCounts = emptyMap()
            return this
        }
    }
}
