/*
 * Holds the inputs for creating a queue. They are assembled through a mutable Builder. The
 * companion invoke runs a configuration block on a fresh Builder, and build() passes that Builder
 * to the private constructor, which copies its twelve properties into read-only vals. No property
 * is checked, so an empty block still yields a request with every field null. copy() seeds a
 * Builder from an existing request, applies a block and builds a new instance. toString, equals
 * and hashCode all walk the same twelve properties in the same order.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Only Builder.build() reaches this private constructor, because a nested class may call its outer
 * class's private members.
 */
public class CreateQueueRequest private constructor(builder: Builder) {
    /**
     * Lists and maps are stored by reference and not copied. A mutable list handed to the builder
     * and changed afterwards also changes what this request reports.
     */
    public val allowedStorageProfileIds: List<String>? = builder.allowedStorageProfileIds
    public val clientToken: String? = builder.clientToken
    public val defaultBudgetAction: DefaultQueueBudgetAction? = builder.defaultBudgetAction
    public val description: String? = builder.description
    public val displayName: String? = builder.displayName
    public val farmId: String? = builder.farmId
    public val jobAttachmentSettings: JobAttachmentSettings? = builder.jobAttachmentSettings
    public val jobRunAsUser: JobRunAsUser? = builder.jobRunAsUser
    public val requiredFileSystemLocationNames: List<String>? = builder.requiredFileSystemLocationNames
    public val roleArn: String? = builder.roleArn
    public val schedulingConfiguration: SchedulingConfiguration? = builder.schedulingConfiguration
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        /**
         * For example, CreateQueueRequest { farmId = "f"; displayName = "q" } yields a request
         * with those two set and the other ten null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateQueueRequest = Builder().apply(block).build()
    }

    /**
     * Each field is rendered as name=value with commas between them, and a null field prints as
     * null.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateQueueRequest(")
        append("allowedStorageProfileIds=$allowedStorageProfileIds,")
        append("clientToken=$clientToken,")
        append("defaultBudgetAction=$defaultBudgetAction,")
        append("description=$description,")
        append("displayName=$displayName,")
        append("farmId=$farmId,")
        append("jobAttachmentSettings=$jobAttachmentSettings,")
        append("jobRunAsUser=$jobRunAsUser,")
        append("requiredFileSystemLocationNames=$requiredFileSystemLocationNames,")
        append("roleArn=$roleArn,")
        append("schedulingConfiguration=$schedulingConfiguration,")
        append("tags=$tags")
        append(")")
    }

    /**
     * A null field adds 0, and each later field multiplies the running result by 31, with Int
     * overflow wrapping silently. If only farmId = "a" is set, its hash 97 is multiplied by 31 six
     * more times (31^6 = 887503681), which exceeds the Int range and wraps.
     */
    override fun hashCode(): kotlin.Int {
        var result = (allowedStorageProfileIds?.hashCode() ?: 0)
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (defaultBudgetAction?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (farmId?.hashCode() ?: 0)
        result = 31 * result + (jobAttachmentSettings?.hashCode() ?: 0)
        result = 31 * result + (jobRunAsUser?.hashCode() ?: 0)
        result = 31 * result + (requiredFileSystemLocationNames?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (schedulingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * Two requests of the same class are equal only when every field matches by ==. Lists and maps
     * therefore compare by content, and list order matters.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateQueueRequest

        if (allowedStorageProfileIds != other.allowedStorageProfileIds) return false
        if (clientToken != other.clientToken) return false
        if (defaultBudgetAction != other.defaultBudgetAction) return false
        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (farmId != other.farmId) return false
        if (jobAttachmentSettings != other.jobAttachmentSettings) return false
        if (jobRunAsUser != other.jobRunAsUser) return false
        if (requiredFileSystemLocationNames != other.requiredFileSystemLocationNames) return false
        if (roleArn != other.roleArn) return false
        if (schedulingConfiguration != other.schedulingConfiguration) return false
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateQueueRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every builder property starts null and may be reassigned any number of times before
        // build(). The last value assigned wins.
        public var allowedStorageProfileIds: List<String>? = null
        public var clientToken: String? = null
        public var defaultBudgetAction: DefaultQueueBudgetAction? = null
        public var description: String? = null
        public var displayName: String? = null
        public var farmId: String? = null
        public var jobAttachmentSettings: JobAttachmentSettings? = null
        public var jobRunAsUser: JobRunAsUser? = null
        public var requiredFileSystemLocationNames: List<String>? = null
        public var roleArn: String? = null
        public var schedulingConfiguration: SchedulingConfiguration? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateQueueRequest) : this() {
            this.allowedStorageProfileIds = x.allowedStorageProfileIds
            this.clientToken = x.clientToken
            this.defaultBudgetAction = x.defaultBudgetAction
            this.description = x.description
            this.displayName = x.displayName
            this.farmId = x.farmId
            this.jobAttachmentSettings = x.jobAttachmentSettings
            this.jobRunAsUser = x.jobRunAsUser
            this.requiredFileSystemLocationNames = x.requiredFileSystemLocationNames
            this.roleArn = x.roleArn
            this.schedulingConfiguration = x.schedulingConfiguration
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateQueueRequest = CreateQueueRequest(this)

        // Returns the builder unchanged, since no property here is required for build() to
        // succeed.
        internal fun correctErrors(): Builder = this
    }
}
