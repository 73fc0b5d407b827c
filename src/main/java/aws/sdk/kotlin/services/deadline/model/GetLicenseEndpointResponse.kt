/*
 * Immutable description of a license endpoint. Its identifier, status and status message are
 * required, while the DNS name, VPC, subnet and security group data are optional. The Builder
 * gathers values and build calls the private constructor, where requireNotNull rejects a null
 * required field with IllegalArgumentException. correctErrors can first fill those three fields
 * with placeholders so that build succeeds.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetLicenseEndpointResponse private constructor(builder: Builder) {
    public val dnsName: String? = builder.dnsName
    public val licenseEndpointId: String = requireNotNull(builder.licenseEndpointId) { "A non-null value must be provided for licenseEndpointId" }
    /**
     * List equality depends on content and order, so two responses holding the same IDs in a
     * different order are not equal.
     */
    public val securityGroupIds: List<String>? = builder.securityGroupIds
    public val status: LicenseEndpointStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    /**
     * Unlike GetFleetResponse.statusMessage, this one is required: an empty string passes, but
     * null does not.
     */
    public val statusMessage: String = requireNotNull(builder.statusMessage) { "A non-null value must be provided for statusMessage" }
    public val subnetIds: List<String>? = builder.subnetIds
    public val vpcId: String? = builder.vpcId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetLicenseEndpointResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetLicenseEndpointResponse(")
        append("dnsName=$dnsName,")
        append("licenseEndpointId=$licenseEndpointId,")
        append("securityGroupIds=$securityGroupIds,")
        append("status=$status,")
        append("statusMessage=$statusMessage,")
        append("subnetIds=$subnetIds,")
        append("vpcId=$vpcId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the seven fields with multiplier 31. A null optional or null list adds 0, and a
        // non-null list hashes by its elements.
        var result = (dnsName?.hashCode() ?: 0)
        result = 31 * result + licenseEndpointId.hashCode()
        result = 31 * result + (securityGroupIds?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + statusMessage.hashCode()
        result = 31 * result + (subnetIds?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetLicenseEndpointResponse

        if (dnsName != other.dnsName) return false
        if (licenseEndpointId != other.licenseEndpointId) return false
        if (securityGroupIds != other.securityGroupIds) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false
        if (subnetIds != other.subnetIds) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    /**
     * Seeds a Builder with all seven values; a block that sets licenseEndpointId, status or
     * statusMessage to null makes the rebuild throw.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetLicenseEndpointResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dnsName: String? = null
        public var licenseEndpointId: String? = null
        public var securityGroupIds: List<String>? = null
        public var status: LicenseEndpointStatus? = null
        public var statusMessage: String? = null
        public var subnetIds: List<String>? = null
        public var vpcId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetLicenseEndpointResponse) : this() {
            this.dnsName = x.dnsName
            this.licenseEndpointId = x.licenseEndpointId
            this.securityGroupIds = x.securityGroupIds
            this.status = x.status
            this.statusMessage = x.statusMessage
            this.subnetIds = x.subnetIds
            this.vpcId = x.vpcId
        }

        @PublishedApi
        internal fun build(): GetLicenseEndpointResponse = GetLicenseEndpointResponse(this)

        // Fills only the three required fields, and only when null: empty strings for
        // licenseEndpointId and statusMessage, and LicenseEndpointStatus.SdkUnknown("no value
        // provided") for status. Optional fields stay null, and the same Builder is returned so
        // build can follow directly.
        internal fun correctErrors(): Builder {
            if (licenseEndpointId == null) licenseEndpointId = ""
            if (status == null) status = LicenseEndpointStatus.SdkUnknown("no value provided")
            if (statusMessage == null) statusMessage = ""
            return this
        }
    }
}
