/*
 * Immutable request holding one optional license endpoint identifier, built via the companion
 * invoke or copy, both of which go through Builder.build. The field is not checked, so build
 * cannot fail and correctErrors returns the Builder unchanged.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetLicenseEndpointRequest private constructor(builder: Builder) {
    public val licenseEndpointId: String? = builder.licenseEndpointId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetLicenseEndpointRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetLicenseEndpointRequest(")
        append("licenseEndpointId=$licenseEndpointId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With a single field, the hash is just that string's hash, or 0 when it is null.
        var result = (licenseEndpointId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetLicenseEndpointRequest

        if (licenseEndpointId != other.licenseEndpointId) return false

        return true
    }

    /**
     * Builds a new request from this one's identifier, which is replaced if the block sets it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetLicenseEndpointRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var licenseEndpointId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetLicenseEndpointRequest) : this() {
            this.licenseEndpointId = x.licenseEndpointId
        }

        @PublishedApi
        internal fun build(): GetLicenseEndpointRequest = GetLicenseEndpointRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
