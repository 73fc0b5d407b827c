/*
 * Holds the one required market type for service-managed EC2 instances and is built through a
 * Builder DSL. invoke or copy fills a Builder, and build() passes it to the private constructor,
 * which throws IllegalArgumentException if type is still null. Equality, hashing and toString all
 * depend on type alone.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceManagedEc2InstanceMarketOptions private constructor(builder: Builder) {
    /**
     * Checked once at construction, so a builder left with type = null fails here with this
     * message.
     */
    public val type: Ec2MarketType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceManagedEc2InstanceMarketOptions = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceManagedEc2InstanceMarketOptions(")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = type.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceManagedEc2InstanceMarketOptions

        if (type != other.type) return false

        return true
    }

    /**
     * Starts a Builder from this instance's type, lets block override it, then builds a new
     * object, so the receiver is never changed.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ServiceManagedEc2InstanceMarketOptions = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var type: Ec2MarketType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ServiceManagedEc2InstanceMarketOptions) : this() {
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ServiceManagedEc2InstanceMarketOptions = ServiceManagedEc2InstanceMarketOptions(this)

        // Sets a missing type to SdkUnknown("no value provided") so that a following build()
        // passes the non-null check, and keeps a type that is already set.
        internal fun correctErrors(): Builder {
            if (type == null) type = Ec2MarketType.SdkUnknown("no value provided")
            return this
        }
    }
}
