/*
 * Carries one optional string that is set on a Builder, either through the invoke lambda or
 * through copy. build then transfers it into a read-only property; a null is kept as null.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteLicenseEndpointRequest private constructor(builder: Builder) {
    public val licenseEndpointId: String? = builder.licenseEndpointId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteLicenseEndpointRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteLicenseEndpointRequest(")
        append("licenseEndpointId=$licenseEndpointId")
        append(")")
    }

    /**
     * With a single field, the hash is simply that string's hash, or 0 when it is null, so every
     * unset request hashes alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = (licenseEndpointId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteLicenseEndpointRequest

        if (licenseEndpointId != other.licenseEndpointId) return false

        return true
    }

    /**
     * Leaves the receiver untouched: the block edits a new Builder seeded from it, and build
     * returns a separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteLicenseEndpointRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var licenseEndpointId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteLicenseEndpointRequest) : this() {
            this.licenseEndpointId = x.licenseEndpointId
        }

        @PublishedApi
        internal fun build(): DeleteLicenseEndpointRequest = DeleteLicenseEndpointRequest(this)

        // Returns the Builder as is, because the field is allowed to stay null.
        internal fun correctErrors(): Builder = this
    }
}
