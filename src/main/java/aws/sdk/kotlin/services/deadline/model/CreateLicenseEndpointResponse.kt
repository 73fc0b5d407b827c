/*
 * Immutable result holding one required license endpoint id. A Builder is filled through the
 * companion invoke or copy, then build() passes it to the private constructor, which rejects a
 * null id.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateLicenseEndpointResponse private constructor(builder: Builder) {
    /**
     * build() throws IllegalArgumentException with this message if licenseEndpointId is still
     * null, so every successfully built instance holds an id.
     */
    public val licenseEndpointId: String = requireNotNull(builder.licenseEndpointId) { "A non-null value must be provided for licenseEndpointId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateLicenseEndpointResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateLicenseEndpointResponse(")
        append("licenseEndpointId=$licenseEndpointId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = licenseEndpointId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateLicenseEndpointResponse

        if (licenseEndpointId != other.licenseEndpointId) return false

        return true
    }

    /**
     * Copying through Builder(this) keeps the current id unless the block changes it. Setting the
     * id to null inside the block makes build() throw.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateLicenseEndpointResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var licenseEndpointId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateLicenseEndpointResponse) : this() {
            this.licenseEndpointId = x.licenseEndpointId
        }

        @PublishedApi
        internal fun build(): CreateLicenseEndpointResponse = CreateLicenseEndpointResponse(this)

        internal fun correctErrors(): Builder {
            // Fills an unset id with an empty string so that a following build() passes the
            // non-null check.
            if (licenseEndpointId == null) licenseEndpointId = ""
            return this
        }
    }
}
