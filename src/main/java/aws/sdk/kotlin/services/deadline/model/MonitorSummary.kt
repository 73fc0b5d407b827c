/*
 * Holds a summary of a monitor: creation time and creator, display name, identity center
 * application and instance ARNs and region, monitor id, role ARN, subdomain, URL, and an optional
 * update time and updater. Values are gathered on a Builder, and build passes it to the private
 * constructor. That constructor requires nine of the twelve fields and leaves
 * identityCenterRegion, updatedAt and updatedBy nullable. correctErrors fills each of the nine
 * required fields that is null, so build after it never fails a null check, and both copy and the
 * companion invoke end in build.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class MonitorSummary private constructor(builder: Builder) {
    /**
     * Required fields are checked one by one in declaration order, so the first missing one,
     * starting with createdAt, names the IllegalArgumentException message.
     */
    public val createdAt: Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }
    public val createdBy: String = requireNotNull(builder.createdBy) { "A non-null value must be provided for createdBy" }
    public val displayName: String = requireNotNull(builder.displayName) { "A non-null value must be provided for displayName" }
    public val identityCenterApplicationArn: String = requireNotNull(builder.identityCenterApplicationArn) { "A non-null value must be provided for identityCenterApplicationArn" }
    public val identityCenterInstanceArn: String = requireNotNull(builder.identityCenterInstanceArn) { "A non-null value must be provided for identityCenterInstanceArn" }
    /**
     * identityCenterRegion is optional even though the two identity center ARNs before it are
     * required.
     */
    public val identityCenterRegion: String? = builder.identityCenterRegion
    public val monitorId: String = requireNotNull(builder.monitorId) { "A non-null value must be provided for monitorId" }
    public val roleArn: String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    public val subdomain: String = requireNotNull(builder.subdomain) { "A non-null value must be provided for subdomain" }
    /**
     * updatedAt and updatedBy are each nullable on their own; nothing ties one to the other.
     */
    public val updatedAt: Instant? = builder.updatedAt
    public val updatedBy: String? = builder.updatedBy
    public val url: String = requireNotNull(builder.url) { "A non-null value must be provided for url" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MonitorSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("MonitorSummary(")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("displayName=$displayName,")
        append("identityCenterApplicationArn=$identityCenterApplicationArn,")
        append("identityCenterInstanceArn=$identityCenterInstanceArn,")
        append("identityCenterRegion=$identityCenterRegion,")
        append("monitorId=$monitorId,")
        append("roleArn=$roleArn,")
        append("subdomain=$subdomain,")
        append("updatedAt=$updatedAt,")
        append("updatedBy=$updatedBy,")
        append("url=$url")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The chain starts from createdAt's hash rather than 0, because createdAt is non-null;
        // nullable fields add 0 when absent.
        var result = createdAt.hashCode()
        result = 31 * result + createdBy.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + identityCenterApplicationArn.hashCode()
        result = 31 * result + identityCenterInstanceArn.hashCode()
        result = 31 * result + (identityCenterRegion?.hashCode() ?: 0)
        result = 31 * result + monitorId.hashCode()
        result = 31 * result + roleArn.hashCode()
        result = 31 * result + subdomain.hashCode()
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (updatedBy?.hashCode() ?: 0)
        result = 31 * result + url.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MonitorSummary

        // All twelve fields take part, so two summaries with the same monitorId but a different
        // updatedAt are not equal.
        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (displayName != other.displayName) return false
        if (identityCenterApplicationArn != other.identityCenterApplicationArn) return false
        if (identityCenterInstanceArn != other.identityCenterInstanceArn) return false
        if (identityCenterRegion != other.identityCenterRegion) return false
        if (monitorId != other.monitorId) return false
        if (roleArn != other.roleArn) return false
        if (subdomain != other.subdomain) return false
        if (updatedAt != other.updatedAt) return false
        if (updatedBy != other.updatedBy) return false
        if (url != other.url) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): MonitorSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var createdBy: String? = null
        public var displayName: String? = null
        public var identityCenterApplicationArn: String? = null
        public var identityCenterInstanceArn: String? = null
        public var identityCenterRegion: String? = null
        public var monitorId: String? = null
        public var roleArn: String? = null
        public var subdomain: String? = null
        public var updatedAt: Instant? = null
        public var updatedBy: String? = null
        public var url: String? = null

        // PublishedApi lets the public inline copy call this constructor and build while they stay
        // internal.
        @PublishedApi
        internal constructor()
        // Copies each field as is, including the three nullable ones, so copy with an empty block
        // yields an instance equal to the source.
        @PublishedApi
        internal constructor(x: MonitorSummary) : this() {
            this.createdAt = x.createdAt
            this.createdBy = x.createdBy
            this.displayName = x.displayName
            this.identityCenterApplicationArn = x.identityCenterApplicationArn
            this.identityCenterInstanceArn = x.identityCenterInstanceArn
            this.identityCenterRegion = x.identityCenterRegion
            this.monitorId = x.monitorId
            this.roleArn = x.roleArn
            this.subdomain = x.subdomain
            this.updatedAt = x.updatedAt
            this.updatedBy = x.updatedBy
            this.url = x.url
        }

        @PublishedApi
        internal fun build(): MonitorSummary = MonitorSummary(this)

        internal fun correctErrors(): Builder {
            // A missing creation time becomes Instant.fromEpochSeconds(0), epoch second zero,
            // which satisfies the non-null Instant check.
            if (createdAt == null) createdAt = Instant.fromEpochSeconds(0)
            // Every other required string becomes an empty string when null; identityCenterRegion,
            // updatedAt and updatedBy are left untouched.
            if (createdBy == null) createdBy = ""
            if (displayName == null) displayName = ""
            if (identityCenterApplicationArn == null) identityCenterApplicationArn = ""
            if (identityCenterInstanceArn == null) identityCenterInstanceArn = ""
            if (monitorId == null) monitorId = ""
            if (roleArn == null) roleArn = ""
            if (subdomain == null) subdomain = ""
            if (url == null) url = ""
            return this
        }
    }
}
