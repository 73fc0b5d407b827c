package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Defines the Amazon EC2 configuration settings that instances in the managed fleet use.
 */
public class ServiceManagedEc2FleetConfiguration private constructor(builder: Builder) {
    /**
     * Configuration settings for EC2 automatic scaling.
     */
    public val autoScalingConfiguration: ServiceManagedEc2AutoScalingConfiguration? = builder.autoScalingConfiguration

    /**
     * Defines EC2 instance capabilities for workers in the fleet.
     */
    public val instanceCapabilities: ServiceManagedEc2InstanceCapabilities? = builder.instanceCapabilities

    /**
     * Defines EC2 instance type selection strategy for the fleet.
     */
    public val instanceMarketOptions: ServiceManagedEc2InstanceMarketOptions? = builder.instanceMarketOptions

    /**
     * Defines the configuration settings for an Amazon EBS scratch volume attached to workers in the managed fleet.
     */
    public val persistentVolumeConfiguration: PersistentVolumeConfiguration? = builder.persistentVolumeConfiguration

    /**
     * The identifier of a storage profile that describes the fleet's file systems.
     */
    public val storageProfileId: kotlin.String? = builder.storageProfileId

    /**
     * Defines the VPC in which managed workers in the fleet operate.
     */
    public val vpcConfiguration: VpcConfiguration? = builder.vpcConfiguration

    public companion object {
        /**
         * Builder constructor DSL
         */
        public operator fun invoke(block: Builder.() -> Unit): ServiceManagedEc2FleetConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ServiceManagedEc2FleetConfiguration(")
        // Nested objects print through their own toString, and a null field prints as null.
        append("autoScalingConfiguration=$autoScalingConfiguration,")
        append("instanceCapabilities=$instanceCapabilities,")
        append("instanceMarketOptions=$instanceMarketOptions,")
        append("persistentVolumeConfiguration=$persistentVolumeConfiguration,")
        append("storageProfileId=$storageProfileId,")
        append("vpcConfiguration=$vpcConfiguration")
        append(")")
    }

    /**
     * Null fields hash to 0. The six fields follow the same order as in equals, and a field added
     * to one must be added to the other so that equal instances hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = autoScalingConfiguration.hashCode()
        result = 31 * result + (instanceCapabilities.hashCode())
        result = 31 * result + (instanceMarketOptions.hashCode())
        result = 31 * result + (persistentVolumeConfiguration.hashCode())
        result = 31 * result + (storageProfileId.hashCode())
        result = 31 * result + (vpcConfiguration.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an object of any other class never counts as equal
        // even when its fields match.
        if (other == null || this::class != other::class) return false

        other as ServiceManagedEc2FleetConfiguration

        if (autoScalingConfiguration != other.autoScalingConfiguration) return false
        if (instanceCapabilities != other.instanceCapabilities) return false
        if (instanceMarketOptions != other.instanceMarketOptions) return false
        if (persistentVolumeConfiguration != other.persistentVolumeConfiguration) return false
        if (storageProfileId != other.storageProfileId) return false
        if (vpcConfiguration != other.vpcConfiguration) return false

        return true
    }

    /**
     * The copy holds the same nested objects as this instance rather than rebuilt ones. Assigning
     * a property in the block swaps a reference, while calling a DSL function such as
     * autoScalingConfiguration builds a new nested object from defaults.
     */
    public inline fun copy(block: ServiceManagedEc2FleetConfiguration.Builder.() -> Unit = {}): ServiceManagedEc2FleetConfiguration = ServiceManagedEc2FleetConfiguration.Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var autoScalingConfiguration: ServiceManagedEc2AutoScalingConfiguration? = null
        public var instanceCapabilities: ServiceManagedEc2InstanceCapabilities? = null
        public var instanceMarketOptions: ServiceManagedEc2InstanceMarketOptions? = null
        public var persistentVolumeConfiguration: PersistentVolumeConfiguration? = null
        public var storageProfileId: kotlin.String? = null
        public var vpcConfiguration: VpcConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ServiceManagedEc2FleetConfiguration) : this() {
            this.autoScalingConfiguration = x.autoScalingConfiguration
            this.instanceCapabilities = x.instanceCapabilities
            this.instanceMarketOptions = x.instanceMarketOptions
            this.persistentVolumeConfiguration = x.persistentVolumeConfiguration
            this.storageProfileId = x.storageProfileId
            this.vpcConfiguration = x.vpcConfiguration
        }

        @PublishedApi
        internal fun build(): ServiceManagedEc2FleetConfiguration = ServiceManagedEc2FleetConfiguration(this)

        /**
         * Configuration settings for EC2 automatic scaling.
         */
        public fun autoScalingConfiguration(block: ServiceManagedEc2AutoScalingConfiguration.Builder.() -> Unit) {
            // Builds from a fresh builder, not from the value already set, so a second call
            // replaces the whole nested object. For example, setting standbyWorkerCount = 2 and
            // then calling again with only scaleOutWorkersPerMinute = 5 leaves standbyWorkerCount
            // null and workerIdleDurationSeconds at 300.
            this.autoScalingConfiguration = ServiceManagedEc2AutoScalingConfiguration.invoke(block)
        }

        /**
         * Defines EC2 instance capabilities for workers in the fleet.
         */
        public fun instanceCapabilities(block: ServiceManagedEc2InstanceCapabilities.Builder.() -> Unit) {
            this.instanceCapabilities = ServiceManagedEc2InstanceCapabilities.invoke(block)
        }

        /**
         * Defines EC2 instance type selection strategy for the fleet.
         */
        public fun instanceMarketOptions(block: ServiceManagedEc2InstanceMarketOptions.Builder.() -> Unit) {
            this.instanceMarketOptions = ServiceManagedEc2InstanceMarketOptions.invoke(block)
        }

        /**
         * Defines the configuration settings for an Amazon EBS scratch volume attached to workers in the
         * managed fleet.
         */
        public fun persistentVolumeConfiguration(block: PersistentVolumeConfiguration.Builder.() -> Unit) {
            this.persistentVolumeConfiguration = PersistentVolumeConfiguration.invoke(block)
        }

        /**
         * Defines the VPC in which managed workers in the fleet operate.
         */
        public fun vpcConfiguration(block: VpcConfiguration.Builder.() -> Unit) {
            this.vpcConfiguration = VpcConfiguration.invoke(block)
        }

        // Returns the builder unchanged, as no field here is required.
        internal fun correctErrors(): Builder = this
    }
}
