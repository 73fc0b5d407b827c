/*
 * Describes the hardware a customer-managed worker offers. CPU architecture, memory range, OS
 * family and vCPU range are required, while the accelerator and custom capability fields are
 * optional. build() checks the four required values with requireNotNull in the order
 * cpuArchitectureType, memoryMib, osFamily, vCpuCount, so the first one missing is the one
 * reported. correctErrors fills all four, so build() cannot then fail on them.
 * CustomerManagedFleetConfiguration.Builder.correctErrors relies on this to produce its default
 * capabilities.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CustomerManagedWorkerCapabilities private constructor(builder: Builder) {
    /**
     * Each optional field stays null when unset. Lists are kept by reference, exactly as the
     * builder held them.
     */
    public val acceleratorCount: AcceleratorCountRange? = builder.acceleratorCount
    public val acceleratorTotalMemoryMib: AcceleratorTotalMemoryMibRange? = builder.acceleratorTotalMemoryMib
    public val acceleratorTypes: List<AcceleratorType>? = builder.acceleratorTypes
    /**
     * Throws IllegalArgumentException with this message when the builder's cpuArchitectureType is
     * null. Because it is checked first, it is reported even if later required fields are also
     * missing.
     */
    public val cpuArchitectureType: CpuArchitectureType = requireNotNull(builder.cpuArchitectureType) { "A non-null value must be provided for cpuArchitectureType" }
    public val customAmounts: List<FleetAmountCapability>? = builder.customAmounts
    public val customAttributes: List<FleetAttributeCapability>? = builder.customAttributes
    public val memoryMib: MemoryMibRange = requireNotNull(builder.memoryMib) { "A non-null value must be provided for memoryMib" }
    public val osFamily: CustomerManagedFleetOperatingSystemFamily = requireNotNull(builder.osFamily) { "A non-null value must be provided for osFamily" }
    public val vCpuCount: VCpuCountRange = requireNotNull(builder.vCpuCount) { "A non-null value must be provided for vCpuCount" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CustomerManagedWorkerCapabilities = Builder().apply(block).build()
    }

    /**
     * Nested ranges, lists and enumeration values appear through their own toString, so an unknown
     * OS family shows as SdkUnknown(...).
     */
    override fun toString(): kotlin.String = buildString {
        append("CustomerManagedWorkerCapabilities(")
        append("acceleratorCount=$acceleratorCount,")
        append("acceleratorTotalMemoryMib=$acceleratorTotalMemoryMib,")
        append("acceleratorTypes=$acceleratorTypes,")
        append("cpuArchitectureType=$cpuArchitectureType,")
        append("customAmounts=$customAmounts,")
        append("customAttributes=$customAttributes,")
        append("memoryMib=$memoryMib,")
        append("osFamily=$osFamily,")
        append("vCpuCount=$vCpuCount")
        append(")")
    }

    /**
     * With all optional fields null, the result stays 0 until cpuArchitectureType gives h(cpu).
     * The two null custom lists then turn this into 31^2 times h(cpu) before the memoryMib hash is
     * added. Overflow wraps.
     */
    override fun hashCode(): kotlin.Int {
        var result = (acceleratorCount?.hashCode() ?: 0)
        result = 31 * result + (acceleratorTotalMemoryMib?.hashCode() ?: 0)
        result = 31 * result + (acceleratorTypes?.hashCode() ?: 0)
        result = 31 * result + cpuArchitectureType.hashCode()
        result = 31 * result + (customAmounts?.hashCode() ?: 0)
        result = 31 * result + (customAttributes?.hashCode() ?: 0)
        result = 31 * result + memoryMib.hashCode()
        result = 31 * result + osFamily.hashCode()
        result = 31 * result + vCpuCount.hashCode()
        return result
    }

    /**
     * Lists are compared in order. The same accelerator types listed in a different order make two
     * capability sets unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CustomerManagedWorkerCapabilities

        if (acceleratorCount != other.acceleratorCount) return false
        if (acceleratorTotalMemoryMib != other.acceleratorTotalMemoryMib) return false
        if (acceleratorTypes != other.acceleratorTypes) return false
        if (cpuArchitectureType != other.cpuArchitectureType) return false
        if (customAmounts != other.customAmounts) return false
        if (customAttributes != other.customAttributes) return false
        if (memoryMib != other.memoryMib) return false
        if (osFamily != other.osFamily) return false
        if (vCpuCount != other.vCpuCount) return false

        return true
    }

    /**
     * The copy shares nested range objects and lists with the source rather than duplicating them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CustomerManagedWorkerCapabilities = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var acceleratorCount: AcceleratorCountRange? = null
        public var acceleratorTotalMemoryMib: AcceleratorTotalMemoryMibRange? = null
        public var acceleratorTypes: List<AcceleratorType>? = null
        public var cpuArchitectureType: CpuArchitectureType? = null
        public var customAmounts: List<FleetAmountCapability>? = null
        public var customAttributes: List<FleetAttributeCapability>? = null
        public var memoryMib: MemoryMibRange? = null
        public var osFamily: CustomerManagedFleetOperatingSystemFamily? = null
        public var vCpuCount: VCpuCountRange? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CustomerManagedWorkerCapabilities) : this() {
            this.acceleratorCount = x.acceleratorCount
            this.acceleratorTotalMemoryMib = x.acceleratorTotalMemoryMib
            this.acceleratorTypes = x.acceleratorTypes
            this.cpuArchitectureType = x.cpuArchitectureType
            this.customAmounts = x.customAmounts
            this.customAttributes = x.customAttributes
            this.memoryMib = x.memoryMib
            this.osFamily = x.osFamily
            this.vCpuCount = x.vCpuCount
        }

        @PublishedApi
        internal fun build(): CustomerManagedWorkerCapabilities = CustomerManagedWorkerCapabilities(this)

        // Afterwards, all four required builder fields are non-null, so a following build() passes
        // every requireNotNull check.
        internal fun correctErrors(): Builder {
            // The SdkUnknown value is non-null but matches no known CPU architecture. Its value
            // string is the text "no value provided".
            if (cpuArchitectureType == null) cpuArchitectureType = CpuArchitectureType.SdkUnknown("no value provided")
            // Delegates to the range's own Builder correctErrors before build(), the same pattern
            // used below for vCpuCount.
            if (memoryMib == null) memoryMib = MemoryMibRange.Builder().correctErrors().build()
            if (osFamily == null) osFamily = CustomerManagedFleetOperatingSystemFamily.SdkUnknown("no value provided")
            if (vCpuCount == null) vCpuCount = VCpuCountRange.Builder().correctErrors().build()
            return this
        }
    }
}
