/*
 * Immutable request for creating a license endpoint, with five optional fields that the private
 * constructor copies from a Builder without checks. Instances come from the companion invoke or
 * from copy. equals, hashCode and toString all cover the same five fields in the same order.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateLicenseEndpointRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    /**
     * The id lists are stored by reference from the builder. Equality uses List equals, so two
     * requests with the same ids in a different order are not equal.
     */
    public val securityGroupIds: List<String>? = builder.securityGroupIds
    public val subnetIds: List<String>? = builder.subnetIds
    public val tags: Map<String, String>? = builder.tags
    public val vpcId: String? = builder.vpcId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateLicenseEndpointRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateLicenseEndpointRequest(")
        append("clientToken=$clientToken,")
        append("securityGroupIds=$securityGroupIds,")
        append("subnetIds=$subnetIds,")
        append("tags=$tags,")
        append("vpcId=$vpcId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With only vpcId set, the four null fields add 0 and the result is just vpcId's hash.
        // With only clientToken set, the result is that hash multiplied by 31 four times, since
        // four fields follow it, wrapped to Int.
        var result = (clientToken?.hashCode() ?: 0)
        result = 31 * result + (securityGroupIds?.hashCode() ?: 0)
        result = 31 * result + (subnetIds?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateLicenseEndpointRequest

        if (clientToken != other.clientToken) return false
        if (securityGroupIds != other.securityGroupIds) return false
        if (subnetIds != other.subnetIds) return false
        if (tags != other.tags) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    /**
     * The new request shares the same list and map instances as this one unless the block replaces
     * them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateLicenseEndpointRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var securityGroupIds: List<String>? = null
        public var subnetIds: List<String>? = null
        public var tags: Map<String, String>? = null
        public var vpcId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateLicenseEndpointRequest) : this() {
            this.clientToken = x.clientToken
            this.securityGroupIds = x.securityGroupIds
            this.subnetIds = x.subnetIds
            this.tags = x.tags
            this.vpcId = x.vpcId
        }

        @PublishedApi
        internal fun build(): CreateLicenseEndpointRequest = CreateLicenseEndpointRequest(this)

        // Nothing to fill in, because the constructor requires none of the five fields.
        internal fun correctErrors(): Builder = this
    }
}
