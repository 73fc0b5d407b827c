/*
 * Request model for creating a fleet: client token, configuration, description, display name, farm
 * id, host configuration, maximum and minimum worker counts, role ARN and tags, every one of them
 * optional. The private constructor performs no checks, so any combination of set and unset fields
 * builds. copy preloads a Builder with all ten values before running the caller's block. toString,
 * hashCode and equals each cover the ten fields in declaration order, and a null field counts as 0
 * in the hash.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * No requireNotNull here, so a missing farmId or roleArn does not stop build.
 */
public class CreateFleetRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    public val configuration: FleetConfiguration? = builder.configuration
    public val description: String? = builder.description
    public val displayName: String? = builder.displayName
    public val farmId: String? = builder.farmId
    public val hostConfiguration: HostConfiguration? = builder.hostConfiguration
    /**
     * The two worker counts are stored independently; nothing compares them, so a minimum above
     * the maximum is accepted as given.
     */
    public val maxWorkerCount: Int? = builder.maxWorkerCount
    public val minWorkerCount: Int? = builder.minWorkerCount
    public val roleArn: String? = builder.roleArn
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateFleetRequest = Builder().apply(block).build()
    }

    /**
     * Writes every field, including nested configuration objects through their own toString, and
     * writes null for unset ones.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateFleetRequest(")
        append("clientToken=$clientToken,")
        append("configuration=$configuration,")
        append("description=$description,")
        append("displayName=$displayName,")
        append("farmId=$farmId,")
        append("hostConfiguration=$hostConfiguration,")
        append("maxWorkerCount=$maxWorkerCount,")
        append("minWorkerCount=$minWorkerCount,")
        append("roleArn=$roleArn,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Ten-step fold with multiplier 31; Int.hashCode is the value itself, so maxWorkerCount =
        // 5 contributes 5 at its step.
        var result = (clientToken?.hashCode() ?: 0)
        result = 31 * result + (configuration?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (farmId?.hashCode() ?: 0)
        result = 31 * result + (hostConfiguration?.hashCode() ?: 0)
        result = 31 * result + (maxWorkerCount?.hashCode() ?: 0)
        result = 31 * result + (minWorkerCount?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only another CreateFleetRequest can be equal; then the ten fields are compared in order,
        // stopping at the first difference.
        if (other == null || this::class != other::class) return false

        other as CreateFleetRequest

        if (clientToken != other.clientToken) return false
        if (configuration != other.configuration) return false
        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (farmId != other.farmId) return false
        if (hostConfiguration != other.hostConfiguration) return false
        if (maxWorkerCount != other.maxWorkerCount) return false
        if (minWorkerCount != other.minWorkerCount) return false
        if (roleArn != other.roleArn) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Fields the block does not touch keep the values from this request.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateFleetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var configuration: FleetConfiguration? = null
        public var description: String? = null
        public var displayName: String? = null
        public var farmId: String? = null
        public var hostConfiguration: HostConfiguration? = null
        public var maxWorkerCount: Int? = null
        public var minWorkerCount: Int? = null
        public var roleArn: String? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateFleetRequest) : this() {
            this.clientToken = x.clientToken
            this.configuration = x.configuration
            this.description = x.description
            this.displayName = x.displayName
            this.farmId = x.farmId
            this.hostConfiguration = x.hostConfiguration
            this.maxWorkerCount = x.maxWorkerCount
            this.minWorkerCount = x.minWorkerCount
            this.roleArn = x.roleArn
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateFleetRequest = CreateFleetRequest(this)

        // All fields are optional, so the builder is returned unchanged.
        internal fun correctErrors(): Builder = this
    }
}
