/*
 * Describes a customer-managed fleet. mode and workerCapabilities are required and enforced by
 * requireNotNull when build() runs. The auto-scaling settings, storage profile id and tag
 * propagation mode may stay null. Nested configuration objects are held by reference, so a Builder
 * seeded by copy() shares them with its source. correctErrors fills each missing required value,
 * building default worker capabilities through that class's own correctErrors, so a partly filled
 * Builder can still be built.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CustomerManagedFleetConfiguration private constructor(builder: Builder) {
    public val autoScalingConfiguration: CustomerManagedAutoScalingConfiguration? = builder.autoScalingConfiguration
    /**
     * Properties initialize in declaration order. If both mode and workerCapabilities are missing,
     * the IllegalArgumentException names mode, because mode is checked first.
     */
    public val mode: AutoScalingMode = requireNotNull(builder.mode) { "A non-null value must be provided for mode" }
    public val storageProfileId: String? = builder.storageProfileId
    public val tagPropagationMode: TagPropagationMode? = builder.tagPropagationMode
    public val workerCapabilities: CustomerManagedWorkerCapabilities = requireNotNull(builder.workerCapabilities) { "A non-null value must be provided for workerCapabilities" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CustomerManagedFleetConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CustomerManagedFleetConfiguration(")
        append("autoScalingConfiguration=$autoScalingConfiguration,")
        append("mode=$mode,")
        append("storageProfileId=$storageProfileId,")
        append("tagPropagationMode=$tagPropagationMode,")
        append("workerCapabilities=$workerCapabilities")
        append(")")
    }

    /**
     * The two required fields are hashed directly, without the null-to-0 fallback used for the
     * optional ones.
     */
    override fun hashCode(): kotlin.Int {
        var result = (autoScalingConfiguration?.hashCode() ?: 0)
        result = 31 * result + mode.hashCode()
        result = 31 * result + (storageProfileId?.hashCode() ?: 0)
        result = 31 * result + (tagPropagationMode?.hashCode() ?: 0)
        result = 31 * result + workerCapabilities.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CustomerManagedFleetConfiguration

        if (autoScalingConfiguration != other.autoScalingConfiguration) return false
        if (mode != other.mode) return false
        if (storageProfileId != other.storageProfileId) return false
        if (tagPropagationMode != other.tagPropagationMode) return false
        if (workerCapabilities != other.workerCapabilities) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CustomerManagedFleetConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var autoScalingConfiguration: CustomerManagedAutoScalingConfiguration? = null
        public var mode: AutoScalingMode? = null
        public var storageProfileId: String? = null
        public var tagPropagationMode: TagPropagationMode? = null
        public var workerCapabilities: CustomerManagedWorkerCapabilities? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CustomerManagedFleetConfiguration) : this() {
            this.autoScalingConfiguration = x.autoScalingConfiguration
            this.mode = x.mode
            this.storageProfileId = x.storageProfileId
            this.tagPropagationMode = x.tagPropagationMode
            this.workerCapabilities = x.workerCapabilities
        }

        @PublishedApi
        internal fun build(): CustomerManagedFleetConfiguration = CustomerManagedFleetConfiguration(this)

        internal fun correctErrors(): Builder {
            // The SdkUnknown value carries the text "no value provided" as its value. That value
            // is not one of the known modes, but it passes the non-null check in build().
            if (mode == null) mode = AutoScalingMode.SdkUnknown("no value provided")
            // The nested correctErrors fills cpuArchitectureType, memoryMib, osFamily and
            // vCpuCount first. Without it, CustomerManagedWorkerCapabilities.build() would throw
            // on its own required fields.
            if (workerCapabilities == null) workerCapabilities = CustomerManagedWorkerCapabilities.Builder().correctErrors().build()
            return this
        }
    }
}
