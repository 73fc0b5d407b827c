/*
 * Carries three optional integer settings. No defaults or range checks are applied: a null stays
 * null, and any Int, including zero or a negative value, is kept as given. Builder, copy, equality
 * and hashing follow the same pattern as the other model types.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Ec2EbsVolume private constructor(builder: Builder) {
    public val iops: Int? = builder.iops
    public val sizeGib: Int? = builder.sizeGib
    public val throughputMib: Int? = builder.throughputMib

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Ec2EbsVolume = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Ec2EbsVolume(")
        append("iops=$iops,")
        append("sizeGib=$sizeGib,")
        append("throughputMib=$throughputMib")
        append(")")
    }

    /**
     * An Int's hash is its value, so iops 3000, sizeGib 100 and throughputMib null give 31 * (31 *
     * 3000 + 100) + 0 = 2886100.
     */
    override fun hashCode(): kotlin.Int {
        var result = (iops?.hashCode() ?: 0)
        result = 31 * result + (sizeGib?.hashCode() ?: 0)
        result = 31 * result + (throughputMib?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Ec2EbsVolume

        if (iops != other.iops) return false
        if (sizeGib != other.sizeGib) return false
        if (throughputMib != other.throughputMib) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Ec2EbsVolume = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var iops: Int? = null
        public var sizeGib: Int? = null
        public var throughputMib: Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Ec2EbsVolume) : this() {
            this.iops = x.iops
            this.sizeGib = x.sizeGib
            this.throughputMib = x.throughputMib
        }

        @PublishedApi
        internal fun build(): Ec2EbsVolume = Ec2EbsVolume(this)

        // Fills nothing, unlike builders of types with required fields, since all three settings
        // may be null.
        internal fun correctErrors(): Builder = this
    }
}
