/*
 * Represents one job returned by a batch lookup as a value that cannot change, with nine required
 * fields and sixteen optional ones. Values enter only through the mutable Builder, either from the
 * invoke block or from copy. build hands the Builder to the private constructor, which reads each
 * field once. correctErrors can run on a Builder first and fill the required fields with
 * placeholders, so build succeeds on incomplete data. toString, hashCode and equals each walk all
 * twenty-five fields in the same alphabetical order.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The constructor is private, so a Builder is the only source of values. The constructor reads
 * every property at construction and keeps no reference to the Builder, so later changes to the
 * Builder do not affect this instance.
 */
public class BatchGetJobItem private constructor(builder: Builder) {
    /**
     * Optional fields are taken as they are, null included, and no check runs on them.
     */
    public val attachments: Attachments? = builder.attachments
    /**
     * Required fields go through requireNotNull, so a null throws IllegalArgumentException naming
     * the field and no instance is created. The nine such fields are createdAt, createdBy, farmId,
     * jobId, lifecycleStatus, lifecycleStatusMessage, name, priority and queueId.
     */
    public val createdAt: Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }
    public val createdBy: String = requireNotNull(builder.createdBy) { "A non-null value must be provided for createdBy" }
    public val description: String? = builder.description
    public val endedAt: Instant? = builder.endedAt
    public val farmId: String = requireNotNull(builder.farmId) { "A non-null value must be provided for farmId" }
    public val jobId: String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }
    public val lifecycleStatus: JobLifecycleStatus = requireNotNull(builder.lifecycleStatus) { "A non-null value must be provided for lifecycleStatus" }
    public val lifecycleStatusMessage: String = requireNotNull(builder.lifecycleStatusMessage) { "A non-null value must be provided for lifecycleStatusMessage" }
    public val maxFailedTasksCount: Int? = builder.maxFailedTasksCount
    public val maxRetriesPerTask: Int? = builder.maxRetriesPerTask
    public val maxWorkerCount: Int? = builder.maxWorkerCount
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * The map reference is taken from the Builder unchanged. If a mutable map is passed in and
     * later changed, this item sees the change, and its equals and hashCode results shift with it.
     */
    public val parameters: Map<String, JobParameter>? = builder.parameters
    public val priority: Int = requireNotNull(builder.priority) { "A non-null value must be provided for priority" }
    public val queueId: String = requireNotNull(builder.queueId) { "A non-null value must be provided for queueId" }
    public val sourceJobId: String? = builder.sourceJobId
    public val startedAt: Instant? = builder.startedAt
    public val storageProfileId: String? = builder.storageProfileId
    public val targetTaskRunStatus: JobTargetTaskRunStatus? = builder.targetTaskRunStatus
    public val taskFailureRetryCount: Int? = builder.taskFailureRetryCount
    public val taskRunStatus: TaskRunStatus? = builder.taskRunStatus
    /**
     * Equality of this field compares map contents, not insertion order, and key lookups depend on
     * how TaskRunStatus implements equals.
     */
    public val taskRunStatusCounts: Map<TaskRunStatus, Int>? = builder.taskRunStatusCounts
    public val updatedAt: Instant? = builder.updatedAt
    public val updatedBy: String? = builder.updatedBy

    public companion object {
        /**
         * Builds with a receiver block, for example BatchGetJobItem { farmId = "f"; ... }. Leaving
         * any of the nine required fields unset makes the call throw.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetJobItem = Builder().apply(block).build()
    }

    /**
     * Prints every field, showing null ones as "null", and masks no value.
     */
    override fun toString(): kotlin.String = buildString {
        append("BatchGetJobItem(")
        append("attachments=$attachments,")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("description=$description,")
        append("endedAt=$endedAt,")
        append("farmId=$farmId,")
        append("jobId=$jobId,")
        append("lifecycleStatus=$lifecycleStatus,")
        append("lifecycleStatusMessage=$lifecycleStatusMessage,")
        append("maxFailedTasksCount=$maxFailedTasksCount,")
        append("maxRetriesPerTask=$maxRetriesPerTask,")
        append("maxWorkerCount=$maxWorkerCount,")
        append("name=$name,")
        append("parameters=$parameters,")
        append("priority=$priority,")
        append("queueId=$queueId,")
        append("sourceJobId=$sourceJobId,")
        append("startedAt=$startedAt,")
        append("storageProfileId=$storageProfileId,")
        append("targetTaskRunStatus=$targetTaskRunStatus,")
        append("taskFailureRetryCount=$taskFailureRetryCount,")
        append("taskRunStatus=$taskRunStatus,")
        append("taskRunStatusCounts=$taskRunStatusCounts,")
        append("updatedAt=$updatedAt,")
        append("updatedBy=$updatedBy")
        append(")")
    }

    /**
     * Starts from attachments and folds in each later field with the factor 31. A null optional
     * field contributes 0, so an item whose optional fields are all null hashes only on its nine
     * required fields.
     */
    override fun hashCode(): kotlin.Int {
        var result = (attachments?.hashCode() ?: 0)
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + createdBy.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (endedAt?.hashCode() ?: 0)
        result = 31 * result + farmId.hashCode()
        result = 31 * result + jobId.hashCode()
        result = 31 * result + lifecycleStatus.hashCode()
        result = 31 * result + lifecycleStatusMessage.hashCode()
        result = 31 * result + (maxFailedTasksCount?.hashCode() ?: 0)
        result = 31 * result + (maxRetriesPerTask?.hashCode() ?: 0)
        result = 31 * result + (maxWorkerCount?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + priority.hashCode()
        result = 31 * result + queueId.hashCode()
        result = 31 * result + (sourceJobId?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (storageProfileId?.hashCode() ?: 0)
        result = 31 * result + (targetTaskRunStatus?.hashCode() ?: 0)
        result = 31 * result + (taskFailureRetryCount?.hashCode() ?: 0)
        result = 31 * result + (taskRunStatus?.hashCode() ?: 0)
        result = 31 * result + (taskRunStatusCounts?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (updatedBy?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same runtime class, then compares fields in the same order as hashCode
     * and returns false at the first difference. Items that are equal therefore also have equal
     * hashes.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetJobItem

        if (attachments != other.attachments) return false
        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (description != other.description) return false
        if (endedAt != other.endedAt) return false
        if (farmId != other.farmId) return false
        if (jobId != other.jobId) return false
        if (lifecycleStatus != other.lifecycleStatus) return false
        if (lifecycleStatusMessage != other.lifecycleStatusMessage) return false
        if (maxFailedTasksCount != other.maxFailedTasksCount) return false
        if (maxRetriesPerTask != other.maxRetriesPerTask) return false
        if (maxWorkerCount != other.maxWorkerCount) return false
        if (name != other.name) return false
        if (parameters != other.parameters) return false
        if (priority != other.priority) return false
        if (queueId != other.queueId) return false
        if (sourceJobId != other.sourceJobId) return false
        if (startedAt != other.startedAt) return false
        if (storageProfileId != other.storageProfileId) return false
        if (targetTaskRunStatus != other.targetTaskRunStatus) return false
        if (taskFailureRetryCount != other.taskFailureRetryCount) return false
        if (taskRunStatus != other.taskRunStatus) return false
        if (taskRunStatusCounts != other.taskRunStatusCounts) return false
        if (updatedAt != other.updatedAt) return false
        if (updatedBy != other.updatedBy) return false

        return true
    }

    /**
     * Seeds a Builder with this item's fields, applies the block and builds a new item. With the
     * default empty block it yields an equal item. Maps, lists and other objects are shared by
     * reference, not duplicated.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BatchGetJobItem = Builder(this).apply(block).build()

    /**
     * Mutable staging area in which every field is nullable, required ones included, so values can
     * be set in any order before build checks them.
     */
    @SdkDsl
    public class Builder {
        public var attachments: Attachments? = null
        public var createdAt: Instant? = null
        public var createdBy: String? = null
        public var description: String? = null
        public var endedAt: Instant? = null
        public var farmId: String? = null
        public var jobId: String? = null
        public var lifecycleStatus: JobLifecycleStatus? = null
        public var lifecycleStatusMessage: String? = null
        public var maxFailedTasksCount: Int? = null
        public var maxRetriesPerTask: Int? = null
        public var maxWorkerCount: Int? = null
        public var name: String? = null
        public var parameters: Map<String, JobParameter>? = null
        public var priority: Int? = null
        public var queueId: String? = null
        public var sourceJobId: String? = null
        public var startedAt: Instant? = null
        public var storageProfileId: String? = null
        public var targetTaskRunStatus: JobTargetTaskRunStatus? = null
        public var taskFailureRetryCount: Int? = null
        public var taskRunStatus: TaskRunStatus? = null
        public var taskRunStatusCounts: Map<TaskRunStatus, Int>? = null
        public var updatedAt: Instant? = null
        public var updatedBy: String? = null

        // Internal but marked @PublishedApi, so the public inline copy, which is expanded at its
        // call sites, can reach it.
        @PublishedApi
        internal constructor()
        // Copies all twenty-five fields one by one. A field added to the item must also be added
        // here, or copy would drop it.
        @PublishedApi
        internal constructor(x: BatchGetJobItem) : this() {
            this.attachments = x.attachments
            this.createdAt = x.createdAt
            this.createdBy = x.createdBy
            this.description = x.description
            this.endedAt = x.endedAt
            this.farmId = x.farmId
            this.jobId = x.jobId
            this.lifecycleStatus = x.lifecycleStatus
            this.lifecycleStatusMessage = x.lifecycleStatusMessage
            this.maxFailedTasksCount = x.maxFailedTasksCount
            this.maxRetriesPerTask = x.maxRetriesPerTask
            this.maxWorkerCount = x.maxWorkerCount
            this.name = x.name
            this.parameters = x.parameters
            this.priority = x.priority
            this.queueId = x.queueId
            this.sourceJobId = x.sourceJobId
            this.startedAt = x.startedAt
            this.storageProfileId = x.storageProfileId
            this.targetTaskRunStatus = x.targetTaskRunStatus
            this.taskFailureRetryCount = x.taskFailureRetryCount
            this.taskRunStatus = x.taskRunStatus
            this.taskRunStatusCounts = x.taskRunStatusCounts
            this.updatedAt = x.updatedAt
            this.updatedBy = x.updatedBy
        }

        // Passes this Builder to the private constructor, where the required-field checks run.
        @PublishedApi
        internal fun build(): BatchGetJobItem = BatchGetJobItem(this)

        // Fills only those of the nine required fields that are still null and leaves set values
        // and optional fields alone. After it runs, build cannot fail on a missing value. The
        // placeholders are empty strings, priority 0, createdAt at epoch second 0 and an
        // SdkUnknown lifecycle status.
        internal fun correctErrors(): Builder {
            if (createdAt == null) createdAt = Instant.fromEpochSeconds(0)
            if (createdBy == null) createdBy = ""
            if (farmId == null) farmId = ""
            if (jobId == null) jobId = ""
            // The placeholder status carries the text "no value provided", so code that switches
            // on lifecycleStatus sees SdkUnknown rather than one of the named states.
            if (lifecycleStatus == null) lifecycleStatus = JobLifecycleStatus.SdkUnknown("no value provided")
            if (lifecycleStatusMessage == null) lifecycleStatusMessage = ""
            if (name == null) name = ""
            if (priority == null) priority = 0
            if (queueId == null) queueId = ""
            return this
        }
    }
}
