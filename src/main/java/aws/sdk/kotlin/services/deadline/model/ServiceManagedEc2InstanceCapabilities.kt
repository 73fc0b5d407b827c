/*
 * Groups instance requirements: CPU architecture, operating system family, vCPU and memory ranges,
 * plus optional accelerator capabilities, allowed and excluded instance type lists, custom amounts
 * and attributes, and a root volume. Four fields are required at construction:
 * cpuArchitectureType, memoryMib, osFamily and vCpuCount. build throws IllegalArgumentException if
 * any of them is null, while correctErrors supplies placeholders for those four so a partial
 * builder can still build. Instances come from the companion invoke block or from copy, and all
 * ten fields take part in equality, hashing and toString.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceManagedEc2InstanceCapabilities private constructor(builder: Builder) {
    public val acceleratorCapabilities: AcceleratorCapabilities? = builder.acceleratorCapabilities
    /**
     * allowedInstanceTypes and excludedInstanceTypes are separate nullable lists, and this type
     * does not check them against each other.
     */
    public val allowedInstanceTypes: List<String>? = builder.allowedInstanceTypes
    /**
     * This is a required enum-like value. SdkUnknown placeholders pass this check because they are
     * non-null.
     */
    public val cpuArchitectureType: CpuArchitectureType = requireNotNull(builder.cpuArchitectureType) { "A non-null value must be provided for cpuArchitectureType" }
    public val customAmounts: List<FleetAmountCapability>? = builder.customAmounts
    public val customAttributes: List<FleetAttributeCapability>? = builder.customAttributes
    public val excludedInstanceTypes: List<String>? = builder.excludedInstanceTypes
    /**
     * This is a required range object. When it is missing, correctErrors takes its placeholder
     * from MemoryMibRange's own builder.
     */
    public val memoryMib: MemoryMibRange = requireNotNull(builder.memoryMib) { "A non-null value must be provided for memoryMib" }
    public val osFamily: ServiceManagedFleetOperatingSystemFamily = requireNotNull(builder.osFamily) { "A non-null value must be provided for osFamily" }
    public val rootEbsVolume: Ec2EbsVolume? = builder.rootEbsVolume
    public val vCpuCount: VCpuCountRange = requireNotNull(builder.vCpuCount) { "A non-null value must be provided for vCpuCount" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceManagedEc2InstanceCapabilities = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceManagedEc2InstanceCapabilities(")
        append("acceleratorCapabilities=$acceleratorCapabilities,")
        append("allowedInstanceTypes=$allowedInstanceTypes,")
        append("cpuArchitectureType=$cpuArchitectureType,")
        append("customAmounts=$customAmounts,")
        append("customAttributes=$customAttributes,")
        append("excludedInstanceTypes=$excludedInstanceTypes,")
        append("memoryMib=$memoryMib,")
        append("osFamily=$osFamily,")
        append("rootEbsVolume=$rootEbsVolume,")
        append("vCpuCount=$vCpuCount")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the ten fields in declaration order, with absent nullable fields counting as 0.
        // Reordering the fields changes every hash, though equals is unaffected.
        var result = (acceleratorCapabilities?.hashCode() ?: 0)
        result = 31 * result + (allowedInstanceTypes?.hashCode() ?: 0)
        result = 31 * result + cpuArchitectureType.hashCode()
        result = 31 * result + (customAmounts?.hashCode() ?: 0)
        result = 31 * result + (customAttributes?.hashCode() ?: 0)
        result = 31 * result + (excludedInstanceTypes?.hashCode() ?: 0)
        result = 31 * result + memoryMib.hashCode()
        result = 31 * result + osFamily.hashCode()
        result = 31 * result + (rootEbsVolume?.hashCode() ?: 0)
        result = 31 * result + vCpuCount.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Null or any other runtime class returns false before any field is compared.
        if (other == null || this::class != other::class) return false

        other as ServiceManagedEc2InstanceCapabilities

        // Fields are compared in declaration order, and the first difference returns false. List
        // fields compare element by element.
        if (acceleratorCapabilities != other.acceleratorCapabilities) return false
        if (allowedInstanceTypes != other.allowedInstanceTypes) return false
        if (cpuArchitectureType != other.cpuArchitectureType) return false
        if (customAmounts != other.customAmounts) return false
        if (customAttributes != other.customAttributes) return false
        if (excludedInstanceTypes != other.excludedInstanceTypes) return false
        if (memoryMib != other.memoryMib) return false
        if (osFamily != other.osFamily) return false
        if (rootEbsVolume != other.rootEbsVolume) return false
        if (vCpuCount != other.vCpuCount) return false

        return true
    }

    /**
     * Builder(this) copies all ten references, so a list left unchanged in the copy is the same
     * object as in this instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ServiceManagedEc2InstanceCapabilities = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var acceleratorCapabilities: AcceleratorCapabilities? = null
        public var allowedInstanceTypes: List<String>? = null
        public var cpuArchitectureType: CpuArchitectureType? = null
        public var customAmounts: List<FleetAmountCapability>? = null
        public var customAttributes: List<FleetAttributeCapability>? = null
        public var excludedInstanceTypes: List<String>? = null
        public var memoryMib: MemoryMibRange? = null
        public var osFamily: ServiceManagedFleetOperatingSystemFamily? = null
        public var rootEbsVolume: Ec2EbsVolume? = null
        public var vCpuCount: VCpuCountRange? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ServiceManagedEc2InstanceCapabilities) : this() {
            this.acceleratorCapabilities = x.acceleratorCapabilities
            this.allowedInstanceTypes = x.allowedInstanceTypes
            this.cpuArchitectureType = x.cpuArchitectureType
            this.customAmounts = x.customAmounts
            this.customAttributes = x.customAttributes
            this.excludedInstanceTypes = x.excludedInstanceTypes
            this.memoryMib = x.memoryMib
            this.osFamily = x.osFamily
            this.rootEbsVolume = x.rootEbsVolume
            this.vCpuCount = x.vCpuCount
        }

        @PublishedApi
        internal fun build(): ServiceManagedEc2InstanceCapabilities = ServiceManagedEc2InstanceCapabilities(this)

        // Only null fields are replaced and values already set are kept, so calling it a second
        // time changes nothing further.
        internal fun correctErrors(): Builder {
            // The enum-like required fields get SdkUnknown with the text no value provided, rather
            // than a real member.
            if (cpuArchitectureType == null) cpuArchitectureType = CpuArchitectureType.SdkUnknown("no value provided")
            // Nested ranges are built through their own builder's correctErrors first. That fills
            // the nested builder's required fields as well, so this build does not throw.
            if (memoryMib == null) memoryMib = MemoryMibRange.Builder().correctErrors().build()
            if (osFamily == null) osFamily = ServiceManagedFleetOperatingSystemFamily.SdkUnknown("no value provided")
            if (vCpuCount == null) vCpuCount = VCpuCountRange.Builder().correctErrors().build()
            return this
        }
    }
}
