/*
 * Describes a job as an immutable value with three required strings (jobId, logGroupName,
 * schemaVersion) and five optional fields. Values flow from a Builder, set through invoke or copy,
 * into build() and then the private constructor, which throws IllegalArgumentException on a null
 * required field. correctErrors can fill the required strings with empty strings beforehand and
 * leaves the optional fields null. equals, hashCode and toString use all eight fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class JobDetailsEntity private constructor(builder: Builder) {
    public val jobAttachmentSettings: JobDetailsJobAttachmentSettings? = builder.jobAttachmentSettings
    public val jobId: String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }
    public val jobRunAsUser: JobRunAsUser? = builder.jobRunAsUser
    public val logGroupName: String = requireNotNull(builder.logGroupName) { "A non-null value must be provided for logGroupName" }
    /**
     * parameters compares and hashes as a Map, so entry order does not affect equality.
     * pathMappingRules is a List, so its order does.
     */
    public val parameters: Map<String, JobParameter>? = builder.parameters
    public val pathMappingRules: List<PathMappingRule>? = builder.pathMappingRules
    public val queueRoleArn: String? = builder.queueRoleArn
    public val schemaVersion: String = requireNotNull(builder.schemaVersion) { "A non-null value must be provided for schemaVersion" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): JobDetailsEntity = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("JobDetailsEntity(")
        append("jobAttachmentSettings=$jobAttachmentSettings,")
        append("jobId=$jobId,")
        append("jobRunAsUser=$jobRunAsUser,")
        append("logGroupName=$logGroupName,")
        append("parameters=$parameters,")
        append("pathMappingRules=$pathMappingRules,")
        append("queueRoleArn=$queueRoleArn,")
        append("schemaVersion=$schemaVersion")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash starts from an optional field here, so when jobAttachmentSettings is null it
        // begins at 0 before jobId is folded in as 31 * 0 + jobId.hashCode().
        var result = (jobAttachmentSettings?.hashCode() ?: 0)
        result = 31 * result + jobId.hashCode()
        result = 31 * result + (jobRunAsUser?.hashCode() ?: 0)
        result = 31 * result + logGroupName.hashCode()
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (pathMappingRules?.hashCode() ?: 0)
        result = 31 * result + (queueRoleArn?.hashCode() ?: 0)
        result = 31 * result + schemaVersion.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as JobDetailsEntity

        if (jobAttachmentSettings != other.jobAttachmentSettings) return false
        if (jobId != other.jobId) return false
        if (jobRunAsUser != other.jobRunAsUser) return false
        if (logGroupName != other.logGroupName) return false
        if (parameters != other.parameters) return false
        if (pathMappingRules != other.pathMappingRules) return false
        if (queueRoleArn != other.queueRoleArn) return false
        if (schemaVersion != other.schemaVersion) return false

        return true
    }

    /**
     * The new instance keeps the same parameters map and pathMappingRules list objects as this one
     * unless the block assigns new ones.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): JobDetailsEntity = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobAttachmentSettings: JobDetailsJobAttachmentSettings? = null
        public var jobId: String? = null
        public var jobRunAsUser: JobRunAsUser? = null
        public var logGroupName: String? = null
        public var parameters: Map<String, JobParameter>? = null
        public var pathMappingRules: List<PathMappingRule>? = null
        public var queueRoleArn: String? = null
        public var schemaVersion: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: JobDetailsEntity) : this() {
            this.jobAttachmentSettings = x.jobAttachmentSettings
            this.jobId = x.jobId
            this.jobRunAsUser = x.jobRunAsUser
            this.logGroupName = x.logGroupName
            this.parameters = x.parameters
            this.pathMappingRules = x.pathMappingRules
            this.queueRoleArn = x.queueRoleArn
            this.schemaVersion = x.schemaVersion
        }

        @PublishedApi
        internal fun build(): JobDetailsEntity = JobDetailsEntity(this)

        // Only the three required strings get placeholders. The five optional fields stay null,
        // which the constructor accepts.
        internal fun correctErrors(): Builder {
            if (jobId == null) jobId = ""
            if (logGroupName == null) logGroupName = ""
            if (schemaVersion == null) schemaVersion = ""
            return this
        }
    }
}
