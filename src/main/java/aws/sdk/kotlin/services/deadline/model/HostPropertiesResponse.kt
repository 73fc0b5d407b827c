/*
 * Describes a host as reported back, through the optional ec2InstanceArn, ec2InstanceType,
 * hostName and ipAddresses values. The Builder collects them and build() copies them into an
 * immutable value without any null checks. equals, hashCode and toString cover the four fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class HostPropertiesResponse private constructor(builder: Builder) {
    public val ec2InstanceArn: String? = builder.ec2InstanceArn
    public val ec2InstanceType: String? = builder.ec2InstanceType
    public val hostName: String? = builder.hostName
    public val ipAddresses: IpAddresses? = builder.ipAddresses

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): HostPropertiesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("HostPropertiesResponse(")
        append("ec2InstanceArn=$ec2InstanceArn,")
        append("ec2InstanceType=$ec2InstanceType,")
        append("hostName=$hostName,")
        append("ipAddresses=$ipAddresses")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the four fields left to right as 31 * result + hash, with null counting as 0. For
        // example, with only hostName set to a string hashing to h, the steps give 0, 0, h, then
        // 31 * h.
        var result = (ec2InstanceArn?.hashCode() ?: 0)
        result = 31 * result + (ec2InstanceType?.hashCode() ?: 0)
        result = 31 * result + (hostName?.hashCode() ?: 0)
        result = 31 * result + (ipAddresses?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HostPropertiesResponse

        if (ec2InstanceArn != other.ec2InstanceArn) return false
        if (ec2InstanceType != other.ec2InstanceType) return false
        if (hostName != other.hostName) return false
        if (ipAddresses != other.ipAddresses) return false

        return true
    }

    /**
     * With the default empty block this returns a distinct but equal instance, since Builder(this)
     * carries every field over.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): HostPropertiesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ec2InstanceArn: String? = null
        public var ec2InstanceType: String? = null
        public var hostName: String? = null
        public var ipAddresses: IpAddresses? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: HostPropertiesResponse) : this() {
            this.ec2InstanceArn = x.ec2InstanceArn
            this.ec2InstanceType = x.ec2InstanceType
            this.hostName = x.hostName
            this.ipAddresses = x.ipAddresses
        }

        @PublishedApi
        internal fun build(): HostPropertiesResponse = HostPropertiesResponse(this)

        // Nothing to correct, because every field is optional.
        internal fun correctErrors(): Builder = this
    }
}
