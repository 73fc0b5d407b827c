/*
 * Holds a persistent volume setup of four required Int fields, iops, lastUsedTtlHours, sizeGib and
 * throughputMib, plus a required mountPath string. The Builder collects nullable values, and build
 * passes them to the private constructor. That constructor throws IllegalArgumentException for the
 * first missing value in declaration order. correctErrors sets every missing number to 0 and a
 * missing mountPath to an empty string, so build after it cannot fail.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PersistentVolumeConfiguration private constructor(builder: Builder) {
    /**
     * Each field is checked only for presence, so zero or negative numbers pass the constructor.
     */
    public val iops: Int = requireNotNull(builder.iops) { "A non-null value must be provided for iops" }
    public val lastUsedTtlHours: Int = requireNotNull(builder.lastUsedTtlHours) { "A non-null value must be provided for lastUsedTtlHours" }
    public val mountPath: String = requireNotNull(builder.mountPath) { "A non-null value must be provided for mountPath" }
    public val sizeGib: Int = requireNotNull(builder.sizeGib) { "A non-null value must be provided for sizeGib" }
    public val throughputMib: Int = requireNotNull(builder.throughputMib) { "A non-null value must be provided for throughputMib" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PersistentVolumeConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PersistentVolumeConfiguration(")
        append("iops=$iops,")
        append("lastUsedTtlHours=$lastUsedTtlHours,")
        append("mountPath=$mountPath,")
        append("sizeGib=$sizeGib,")
        append("throughputMib=$throughputMib")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The chain starts from iops's hash, then multiplies by 31 and adds the next field's hash
        // for each field in turn. For example, iops 1 then lastUsedTtlHours 2 gives 31 * 1 + 2 =
        // 33 before mountPath is added.
        var result = iops.hashCode()
        result = 31 * result + lastUsedTtlHours.hashCode()
        result = 31 * result + mountPath.hashCode()
        result = 31 * result + sizeGib.hashCode()
        result = 31 * result + throughputMib.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PersistentVolumeConfiguration

        if (iops != other.iops) return false
        if (lastUsedTtlHours != other.lastUsedTtlHours) return false
        if (mountPath != other.mountPath) return false
        if (sizeGib != other.sizeGib) return false
        if (throughputMib != other.throughputMib) return false

        return true
    }

    /**
     * A block that sets only sizeGib keeps the other four fields and replaces that one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PersistentVolumeConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var iops: Int? = null
        public var lastUsedTtlHours: Int? = null
        public var mountPath: String? = null
        public var sizeGib: Int? = null
        public var throughputMib: Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: PersistentVolumeConfiguration) : this() {
            this.iops = x.iops
            this.lastUsedTtlHours = x.lastUsedTtlHours
            this.mountPath = x.mountPath
            this.sizeGib = x.sizeGib
            this.throughputMib = x.throughputMib
        }

        @PublishedApi
        internal fun build(): PersistentVolumeConfiguration = PersistentVolumeConfiguration(this)

        // All five fields are filled, so build right after this call always succeeds, with any
        // missing numbers set to zero.
        internal fun correctErrors(): Builder {
            if (iops == null) iops = 0
            if (lastUsedTtlHours == null) lastUsedTtlHours = 0
            if (mountPath == null) mountPath = ""
            if (sizeGib == null) sizeGib = 0
            if (throughputMib == null) throughputMib = 0
            return this
        }
    }
}
