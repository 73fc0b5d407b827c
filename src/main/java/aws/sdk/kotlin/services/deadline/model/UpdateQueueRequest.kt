/*
 * Holds the inputs of a queue update as an immutable value made through a mutable Builder. Callers
 * fill a Builder in a lambda, and build moves each builder property into a read-only field of the
 * same name. copy goes the other way: it seeds a new Builder from an existing request before
 * applying changes. Every field is nullable and build checks none of them, so an empty lambda
 * yields a request whose fields are all null. equals, hashCode and toString cover all fourteen
 * fields in the same fixed order.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so instances come only from Builder.build, reached through invoke or
 * copy.
 */
public class UpdateQueueRequest private constructor(builder: Builder) {
    /**
     * Lists are stored as the same references the builder held, not copied, so later changes to a
     * mutable list passed in would show through this request.
     */
    public val allowedStorageProfileIdsToAdd: List<String>? = builder.allowedStorageProfileIdsToAdd
    public val allowedStorageProfileIdsToRemove: List<String>? = builder.allowedStorageProfileIdsToRemove
    public val clientToken: String? = builder.clientToken
    public val defaultBudgetAction: DefaultQueueBudgetAction? = builder.defaultBudgetAction
    public val description: String? = builder.description
    public val displayName: String? = builder.displayName
    public val farmId: String? = builder.farmId
    public val jobAttachmentSettings: JobAttachmentSettings? = builder.jobAttachmentSettings
    public val jobRunAsUser: JobRunAsUser? = builder.jobRunAsUser
    public val queueId: String? = builder.queueId
    public val requiredFileSystemLocationNamesToAdd: List<String>? = builder.requiredFileSystemLocationNamesToAdd
    public val requiredFileSystemLocationNamesToRemove: List<String>? = builder.requiredFileSystemLocationNamesToRemove
    public val roleArn: String? = builder.roleArn
    public val schedulingConfiguration: SchedulingConfiguration? = builder.schedulingConfiguration

    public companion object {
        /**
         * Runs the block on a fresh Builder whose fields all start as null, then builds it; for
         * example, UpdateQueueRequest { farmId = "f" } gives a request with only farmId set.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateQueueRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateQueueRequest(")
        append("allowedStorageProfileIdsToAdd=$allowedStorageProfileIdsToAdd,")
        append("allowedStorageProfileIdsToRemove=$allowedStorageProfileIdsToRemove,")
        append("clientToken=$clientToken,")
        append("defaultBudgetAction=$defaultBudgetAction,")
        append("description=$description,")
        append("displayName=$displayName,")
        append("farmId=$farmId,")
        append("jobAttachmentSettings=$jobAttachmentSettings,")
        append("jobRunAsUser=$jobRunAsUser,")
        append("queueId=$queueId,")
        append("requiredFileSystemLocationNamesToAdd=$requiredFileSystemLocationNamesToAdd,")
        append("requiredFileSystemLocationNamesToRemove=$requiredFileSystemLocationNamesToRemove,")
        append("roleArn=$roleArn,")
        append("schedulingConfiguration=$schedulingConfiguration")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds each field in declaration order as result = 31 * result + hash, with a null field
        // adding 0, so a request with every field null hashes to 0. Lists hash by content, so two
        // requests with equal lists get the same code, which matches equals.
        var result = (allowedStorageProfileIdsToAdd?.hashCode() ?: 0)
        result = 31 * result + (allowedStorageProfileIdsToRemove?.hashCode() ?: 0)
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (defaultBudgetAction?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (farmId?.hashCode() ?: 0)
        result = 31 * result + (jobAttachmentSettings?.hashCode() ?: 0)
        result = 31 * result + (jobRunAsUser?.hashCode() ?: 0)
        result = 31 * result + (queueId?.hashCode() ?: 0)
        result = 31 * result + (requiredFileSystemLocationNamesToAdd?.hashCode() ?: 0)
        result = 31 * result + (requiredFileSystemLocationNamesToRemove?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (schedulingConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateQueueRequest

        // Fields are compared with ==, so lists match by content and order, and two nulls are
        // equal.
        if (allowedStorageProfileIdsToAdd != other.allowedStorageProfileIdsToAdd) return false
        if (allowedStorageProfileIdsToRemove != other.allowedStorageProfileIdsToRemove) return false
        if (clientToken != other.clientToken) return false
        if (defaultBudgetAction != other.defaultBudgetAction) return false
        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (farmId != other.farmId) return false
        if (jobAttachmentSettings != other.jobAttachmentSettings) return false
        if (jobRunAsUser != other.jobRunAsUser) return false
        if (queueId != other.queueId) return false
        if (requiredFileSystemLocationNamesToAdd != other.requiredFileSystemLocationNamesToAdd) return false
        if (requiredFileSystemLocationNamesToRemove != other.requiredFileSystemLocationNamesToRemove) return false
        if (roleArn != other.roleArn) return false
        if (schedulingConfiguration != other.schedulingConfiguration) return false

        return true
    }

    /**
     * Seeds a Builder with this request's current values, applies the block and builds a new
     * object, leaving this request unchanged. With the default empty block the result is equal to
     * this one but is not the same object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateQueueRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var allowedStorageProfileIdsToAdd: List<String>? = null
        public var allowedStorageProfileIdsToRemove: List<String>? = null
        public var clientToken: String? = null
        public var defaultBudgetAction: DefaultQueueBudgetAction? = null
        public var description: String? = null
        public var displayName: String? = null
        public var farmId: String? = null
        public var jobAttachmentSettings: JobAttachmentSettings? = null
        public var jobRunAsUser: JobRunAsUser? = null
        public var queueId: String? = null
        public var requiredFileSystemLocationNamesToAdd: List<String>? = null
        public var requiredFileSystemLocationNamesToRemove: List<String>? = null
        public var roleArn: String? = null
        public var schedulingConfiguration: SchedulingConfiguration? = null

        // PublishedApi makes this internal constructor callable from the public inline copy, whose
        // body is inlined into caller code.
        @PublishedApi
        internal constructor()
        // Copies the fields one by one from an existing request, which is how copy starts from the
        // current values.
        @PublishedApi
        internal constructor(x: UpdateQueueRequest) : this() {
            this.allowedStorageProfileIdsToAdd = x.allowedStorageProfileIdsToAdd
            this.allowedStorageProfileIdsToRemove = x.allowedStorageProfileIdsToRemove
            this.clientToken = x.clientToken
            this.defaultBudgetAction = x.defaultBudgetAction
            this.description = x.description
            this.displayName = x.displayName
            this.farmId = x.farmId
            this.jobAttachmentSettings = x.jobAttachmentSettings
            this.jobRunAsUser = x.jobRunAsUser
            this.queueId = x.queueId
            this.requiredFileSystemLocationNamesToAdd = x.requiredFileSystemLocationNamesToAdd
            this.requiredFileSystemLocationNamesToRemove = x.requiredFileSystemLocationNamesToRemove
            this.roleArn = x.roleArn
            this.schedulingConfiguration = x.schedulingConfiguration
        }

        // Hands this builder to the private constructor, which reads each property once, so
        // changing the builder afterwards does not affect the built request.
        @PublishedApi
        internal fun build(): UpdateQueueRequest = UpdateQueueRequest(this)

        // Returns the builder untouched, because nothing here is filled with defaults, unlike the
        // builder of UpdateWorkerScheduleResponse.
        internal fun correctErrors(): Builder = this
    }
}
