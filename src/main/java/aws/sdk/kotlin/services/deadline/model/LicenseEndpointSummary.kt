/*
 * Holds an immutable summary of a license endpoint whose four properties are all optional, built
 * only through the nested Builder. invoke and copy both fill a Builder, apply the caller's block
 * and call build, which runs the private constructor to fix the values. equals, hashCode and
 * toString read the same four properties in the same order, so two summaries with equal fields are
 * equal and hash alike.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LicenseEndpointSummary private constructor(builder: Builder) {
    public val licenseEndpointId: String? = builder.licenseEndpointId
    public val status: LicenseEndpointStatus? = builder.status
    public val statusMessage: String? = builder.statusMessage
    public val vpcId: String? = builder.vpcId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LicenseEndpointSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LicenseEndpointSummary(")
        append("licenseEndpointId=$licenseEndpointId,")
        append("status=$status,")
        append("statusMessage=$statusMessage,")
        append("vpcId=$vpcId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field contributes 0 at its step, so a summary with all four fields null hashes to
        // 0.
        var result = (licenseEndpointId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LicenseEndpointSummary

        if (licenseEndpointId != other.licenseEndpointId) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    /**
     * Starts from a Builder seeded with this summary's values, so fields the block does not touch
     * keep their current values. The receiver itself is not changed, because its properties are
     * read-only.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LicenseEndpointSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var licenseEndpointId: String? = null
        public var status: LicenseEndpointStatus? = null
        public var statusMessage: String? = null
        public var vpcId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: LicenseEndpointSummary) : this() {
            this.licenseEndpointId = x.licenseEndpointId
            this.status = x.status
            this.statusMessage = x.statusMessage
            this.vpcId = x.vpcId
        }

        @PublishedApi
        internal fun build(): LicenseEndpointSummary = LicenseEndpointSummary(this)

        // No field here is required, so there is nothing to fill in and the builder is returned as
        // it is.
        internal fun correctErrors(): Builder = this
    }
}
