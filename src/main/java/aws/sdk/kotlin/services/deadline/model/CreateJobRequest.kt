/*
 * Immutable request for creating a job, made of seventeen optional, nullable fields. Callers fill
 * a Builder through the companion invoke or copy, and build() hands it to the private constructor,
 * which reads each field once and validates none of them. toString, hashCode and equals all walk
 * the same field list in the same order. A new field therefore has to be added to the class, the
 * Builder, the copying constructor and all three of those methods together, or copies and
 * comparisons will silently drop it.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateJobRequest private constructor(builder: Builder) {
    public val attachments: Attachments? = builder.attachments
    public val clientToken: String? = builder.clientToken
    public val descriptionOverride: String? = builder.descriptionOverride
    public val farmId: String? = builder.farmId
    public val maxFailedTasksCount: Int? = builder.maxFailedTasksCount
    public val maxRetriesPerTask: Int? = builder.maxRetriesPerTask
    public val maxWorkerCount: Int? = builder.maxWorkerCount
    public val nameOverride: String? = builder.nameOverride
    /**
     * The builder's map reference is stored directly and is not copied, so changes made later to a
     * mutable map passed in show through this property.
     */
    public val parameters: Map<String, JobParameter>? = builder.parameters
    public val priority: Int? = builder.priority
    public val queueId: String? = builder.queueId
    public val sourceJobId: String? = builder.sourceJobId
    public val storageProfileId: String? = builder.storageProfileId
    public val tags: Map<String, String>? = builder.tags
    public val targetTaskRunStatus: CreateJobTargetTaskRunStatus? = builder.targetTaskRunStatus
    public val template: String? = builder.template
    public val templateType: JobTemplateType? = builder.templateType

    public companion object {
        /**
         * Lets callers write CreateJobRequest { ... }. A fresh Builder with every field null runs
         * the block and is built, so any field the block does not set stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateJobRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, with unset fields shown as null. Only the last
     * entry has no trailing comma.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateJobRequest(")
        append("attachments=$attachments,")
        append("clientToken=$clientToken,")
        append("descriptionOverride=$descriptionOverride,")
        append("farmId=$farmId,")
        append("maxFailedTasksCount=$maxFailedTasksCount,")
        append("maxRetriesPerTask=$maxRetriesPerTask,")
        append("maxWorkerCount=$maxWorkerCount,")
        append("nameOverride=$nameOverride,")
        append("parameters=$parameters,")
        append("priority=$priority,")
        append("queueId=$queueId,")
        append("sourceJobId=$sourceJobId,")
        append("storageProfileId=$storageProfileId,")
        append("tags=$tags,")
        append("targetTaskRunStatus=$targetTaskRunStatus,")
        append("template=$template,")
        append("templateType=$templateType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields count as 0, and each step multiplies the running value by 31 before adding
        // the next field's hash, wrapping on Int overflow. A request with every field null hashes
        // to 0. With only priority = 5 set, the value is 5 after the priority line, and the seven
        // later fields each multiply it by 31, giving 5 * 31^7 wrapped to Int.
        var result = (attachments?.hashCode() ?: 0)
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (descriptionOverride?.hashCode() ?: 0)
        result = 31 * result + (farmId?.hashCode() ?: 0)
        result = 31 * result + (maxFailedTasksCount?.hashCode() ?: 0)
        result = 31 * result + (maxRetriesPerTask?.hashCode() ?: 0)
        result = 31 * result + (maxWorkerCount?.hashCode() ?: 0)
        result = 31 * result + (nameOverride?.hashCode() ?: 0)
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + (queueId?.hashCode() ?: 0)
        result = 31 * result + (sourceJobId?.hashCode() ?: 0)
        result = 31 * result + (storageProfileId?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (targetTaskRunStatus?.hashCode() ?: 0)
        result = 31 * result + (template?.hashCode() ?: 0)
        result = 31 * result + (templateType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes, rather than using an is check, keeps the comparison
        // symmetric. Two requests are equal only when all seventeen fields are equal, and maps are
        // compared by their own equals, that is, by content.
        if (other == null || this::class != other::class) return false

        other as CreateJobRequest

        if (attachments != other.attachments) return false
        if (clientToken != other.clientToken) return false
        if (descriptionOverride != other.descriptionOverride) return false
        if (farmId != other.farmId) return false
        if (maxFailedTasksCount != other.maxFailedTasksCount) return false
        if (maxRetriesPerTask != other.maxRetriesPerTask) return false
        if (maxWorkerCount != other.maxWorkerCount) return false
        if (nameOverride != other.nameOverride) return false
        if (parameters != other.parameters) return false
        if (priority != other.priority) return false
        if (queueId != other.queueId) return false
        if (sourceJobId != other.sourceJobId) return false
        if (storageProfileId != other.storageProfileId) return false
        if (tags != other.tags) return false
        if (targetTaskRunStatus != other.targetTaskRunStatus) return false
        if (template != other.template) return false
        if (templateType != other.templateType) return false

        return true
    }

    /**
     * Starts a Builder pre-filled from this request, applies the block and builds a new request,
     * leaving this one unchanged. With the default empty block the result equals the original, and
     * it shares the same map instances with it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attachments: Attachments? = null
        public var clientToken: String? = null
        public var descriptionOverride: String? = null
        public var farmId: String? = null
        public var maxFailedTasksCount: Int? = null
        public var maxRetriesPerTask: Int? = null
        public var maxWorkerCount: Int? = null
        public var nameOverride: String? = null
        public var parameters: Map<String, JobParameter>? = null
        public var priority: Int? = null
        public var queueId: String? = null
        public var sourceJobId: String? = null
        public var storageProfileId: String? = null
        public var tags: Map<String, String>? = null
        public var targetTaskRunStatus: CreateJobTargetTaskRunStatus? = null
        public var template: String? = null
        public var templateType: JobTemplateType? = null

        // @PublishedApi lets the public inline copy refer to these internal constructors from code
        // that is inlined into callers.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateJobRequest) : this() {
            this.attachments = x.attachments
            this.clientToken = x.clientToken
            this.descriptionOverride = x.descriptionOverride
            this.farmId = x.farmId
            this.maxFailedTasksCount = x.maxFailedTasksCount
            this.maxRetriesPerTask = x.maxRetriesPerTask
            this.maxWorkerCount = x.maxWorkerCount
            this.nameOverride = x.nameOverride
            this.parameters = x.parameters
            this.priority = x.priority
            this.queueId = x.queueId
            this.sourceJobId = x.sourceJobId
            this.storageProfileId = x.storageProfileId
            this.tags = x.tags
            this.targetTaskRunStatus = x.targetTaskRunStatus
            this.template = x.template
            this.templateType = x.templateType
        }

        @PublishedApi
        internal fun build(): CreateJobRequest = CreateJobRequest(this)

        // Returns the builder unchanged, because the constructor requires no field and there is
        // nothing to fill in.
        internal fun correctErrors(): Builder = this
    }
}
