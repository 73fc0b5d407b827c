/*
 * Carries an optional host name and optional IpAddresses as an immutable value. Both may be null,
 * so build() never throws and correctErrors has nothing to fill.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class HostPropertiesRequest private constructor(builder: Builder) {
    public val hostName: String? = builder.hostName
    public val ipAddresses: IpAddresses? = builder.ipAddresses

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): HostPropertiesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("HostPropertiesRequest(")
        append("hostName=$hostName,")
        append("ipAddresses=$ipAddresses")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field contributes 0, so an instance with both fields null hashes to 31 * 0 + 0 =
        // 0.
        var result = (hostName?.hashCode() ?: 0)
        result = 31 * result + (ipAddresses?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HostPropertiesRequest

        if (hostName != other.hostName) return false
        // ipAddresses is compared through IpAddresses.equals, so two requests holding separately
        // built but equal address objects are equal.
        if (ipAddresses != other.ipAddresses) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): HostPropertiesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var hostName: String? = null
        public var ipAddresses: IpAddresses? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: HostPropertiesRequest) : this() {
            this.hostName = x.hostName
            this.ipAddresses = x.ipAddresses
        }

        @PublishedApi
        internal fun build(): HostPropertiesRequest = HostPropertiesRequest(this)

        // Returns the Builder unchanged because no field here is required.
        internal fun correctErrors(): Builder = this
    }
}
