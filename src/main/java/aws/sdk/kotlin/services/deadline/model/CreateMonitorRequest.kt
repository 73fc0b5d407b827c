/*
 * Immutable request for creating a monitor, with seven optional fields taken from a Builder by the
 * private constructor without validation. Instances come from the companion invoke or from copy,
 * which starts from an existing request. toString, hashCode and equals all cover the same seven
 * fields in one order, so a field added later must be added to each of them and to the copying
 * constructor.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateMonitorRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    public val displayName: String? = builder.displayName
    public val identityCenterInstanceArn: String? = builder.identityCenterInstanceArn
    public val identityCenterRegion: String? = builder.identityCenterRegion
    public val roleArn: String? = builder.roleArn
    public val subdomain: String? = builder.subdomain
    /**
     * The builder's map is stored by reference and not copied, so later changes to a mutable map
     * passed in are visible through this property.
     */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateMonitorRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateMonitorRequest(")
        append("clientToken=$clientToken,")
        append("displayName=$displayName,")
        append("identityCenterInstanceArn=$identityCenterInstanceArn,")
        append("identityCenterRegion=$identityCenterRegion,")
        append("roleArn=$roleArn,")
        append("subdomain=$subdomain,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each field's hash is added after the running value is multiplied by 31, and null counts
        // as 0. With only tags set, the result is tags.hashCode(). An empty map also hashes to 0,
        // so tags = emptyMap() and tags = null give the same hash, although equals still tells
        // those two requests apart.
        var result = (clientToken?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (identityCenterInstanceArn?.hashCode() ?: 0)
        result = 31 * result + (identityCenterRegion?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (subdomain?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Equal only to another CreateMonitorRequest whose seven fields all match; maps are
        // compared by content.
        if (other == null || this::class != other::class) return false

        other as CreateMonitorRequest

        if (clientToken != other.clientToken) return false
        if (displayName != other.displayName) return false
        if (identityCenterInstanceArn != other.identityCenterInstanceArn) return false
        if (identityCenterRegion != other.identityCenterRegion) return false
        if (roleArn != other.roleArn) return false
        if (subdomain != other.subdomain) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * The block edits a Builder pre-filled from this request. The result shares the tags map with
     * the original unless the block replaces it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateMonitorRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var displayName: String? = null
        public var identityCenterInstanceArn: String? = null
        public var identityCenterRegion: String? = null
        public var roleArn: String? = null
        public var subdomain: String? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()
        // Copies all seven fields so that copy with an empty block reproduces an equal request.
        @PublishedApi
        internal constructor(x: CreateMonitorRequest) : this() {
            this.clientToken = x.clientToken
            this.displayName = x.displayName
            this.identityCenterInstanceArn = x.identityCenterInstanceArn
            this.identityCenterRegion = x.identityCenterRegion
            this.roleArn = x.roleArn
            this.subdomain = x.subdomain
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateMonitorRequest = CreateMonitorRequest(this)

        // The constructor requires no field, so the builder is returned unchanged.
        internal fun correctErrors(): Builder = this
    }
}
