/*
 * Holds optional lists of IPv4 and IPv6 address strings as an immutable value built through its
 * Builder. Neither list is required.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IpAddresses private constructor(builder: Builder) {
    public val ipv4Addresses: List<String>? = builder.ipv4Addresses
    public val ipv6Addresses: List<String>? = builder.ipv6Addresses

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IpAddresses = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("IpAddresses(")
        append("ipv4Addresses=$ipv4Addresses,")
        append("ipv6Addresses=$ipv6Addresses")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // List.hashCode depends on element order, so the same addresses in another order hash
        // differently. This matches equals, which compares lists element by element in order.
        var result = (ipv4Addresses?.hashCode() ?: 0)
        result = 31 * result + (ipv6Addresses?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IpAddresses

        // A null list and an empty list are not equal, so an absent field and an empty one stay
        // distinct.
        if (ipv4Addresses != other.ipv4Addresses) return false
        if (ipv6Addresses != other.ipv6Addresses) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): IpAddresses = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ipv4Addresses: List<String>? = null
        public var ipv6Addresses: List<String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: IpAddresses) : this() {
            this.ipv4Addresses = x.ipv4Addresses
            this.ipv6Addresses = x.ipv6Addresses
        }

        @PublishedApi
        internal fun build(): IpAddresses = IpAddresses(this)

        // Returns the Builder as it is, since both lists may be null.
        internal fun correctErrors(): Builder = this
    }
}
