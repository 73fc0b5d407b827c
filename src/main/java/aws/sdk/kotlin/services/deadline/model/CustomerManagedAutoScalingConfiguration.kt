/*
 * Holds scaling settings made of two optional worker counts and an idle duration. The idle
 * duration is never null because the Builder starts it at 300. The companion invoke and copy both
 * go through Builder and build(). An unset duration therefore becomes 300 only for a fresh
 * Builder, while copy keeps whatever value the source held. equals and hashCode cover all three
 * values.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Configuration settings for automatic scaling of a customer-managed fleet.
 */
public class CustomerManagedAutoScalingConfiguration private constructor(builder: Builder) {
    /**
     * Controls the rate of adding workers to the scaling group to meet changes in workload.
     */
    public val scaleOutWorkersPerMinute: kotlin.Int? = builder.scaleOutWorkersPerMinute

    /**
     * Controls a baseline minimum of workers in addition to your worker adjustment and targets to prevent cold starts.
     */
    public val standbyWorkerCount: kotlin.Int? = builder.standbyWorkerCount

    /**
     * Sets the duration in seconds to keep idle workers running.
     */
    public val workerIdleDurationSeconds: kotlin.Int = builder.workerIdleDurationSeconds

    public companion object {
        /**
         * Builder constructor DSL
         */
        public operator fun invoke(block: Builder.() -> Unit): CustomerManagedAutoScalingConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CustomerManagedAutoScalingConfiguration(")
        append("scaleOutWorkersPerMinute=$scaleOutWorkersPerMinute,")
        append("standbyWorkerCount=$standbyWorkerCount,")
        append("workerIdleDurationSeconds=$workerIdleDurationSeconds")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // hashCode on a nullable Int uses the standard Any?.hashCode(), which gives 0 for null.
        // For example, with scaleOut null, standby 2 and idle 300: 0, then 31*0+2 = 2, then
        // 31*2+300 = 362.
        var result = scaleOutWorkersPerMinute.hashCode()
        result = 31 * result + (standbyWorkerCount.hashCode())
        result = 31 * result + (workerIdleDurationSeconds.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CustomerManagedAutoScalingConfiguration

        if (scaleOutWorkersPerMinute != other.scaleOutWorkersPerMinute) return false
        if (standbyWorkerCount != other.standbyWorkerCount) return false
        if (workerIdleDurationSeconds != other.workerIdleDurationSeconds) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CustomerManagedAutoScalingConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var scaleOutWorkersPerMinute: kotlin.Int? = null
        public var standbyWorkerCount: kotlin.Int? = null
        // If a block never assigns this property, the built configuration reports 300. Because the
        // type is non-null Int, it cannot be cleared to null.
        public var workerIdleDurationSeconds: kotlin.Int = 300

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CustomerManagedAutoScalingConfiguration) : this() {
            this.scaleOutWorkersPerMinute = x.scaleOutWorkersPerMinute
            this.standbyWorkerCount = x.standbyWorkerCount
            this.workerIdleDurationSeconds = x.workerIdleDurationSeconds
        }

        @PublishedApi
        internal fun build(): CustomerManagedAutoScalingConfiguration = CustomerManagedAutoScalingConfiguration(this)

        // Returns the builder unchanged, since build() has no required check that could fail here.
        internal fun correctErrors(): Builder = this
    }
}
