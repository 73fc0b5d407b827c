/*
 * Immutable value that holds an environment ID and a job ID. Values are collected in a mutable
 * Builder and checked once, when build() runs the private constructor. The companion invoke starts
 * from an empty Builder, while copy starts from one seeded with an existing instance's values and
 * lets the block override them. Both paths end in the same null checks. equals and hashCode use
 * both fields, so two instances holding equal strings behave as the same key in a hash map.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EnvironmentDetailsIdentifiers private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder left
     * environmentId unset, so no instance can exist with a missing ID; jobId is checked the same
     * way on the next line.
     */
    public val environmentId: String = requireNotNull(builder.environmentId) { "A non-null value must be provided for environmentId" }
    public val jobId: String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EnvironmentDetailsIdentifiers = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EnvironmentDetailsIdentifiers(")
        append("environmentId=$environmentId,")
        append("jobId=$jobId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = environmentId.hashCode()
        result = 31 * result + jobId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EnvironmentDetailsIdentifiers

        if (environmentId != other.environmentId) return false
        if (jobId != other.jobId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): EnvironmentDetailsIdentifiers = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var environmentId: String? = null
        public var jobId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: EnvironmentDetailsIdentifiers) : this() {
            this.environmentId = x.environmentId
            this.jobId = x.jobId
        }

        @PublishedApi
        internal fun build(): EnvironmentDetailsIdentifiers = EnvironmentDetailsIdentifiers(this)

        // Replaces each unset field with an empty string and returns the same Builder, so a
        // following build() passes the null checks instead of throwing.
        internal fun correctErrors(): Builder {
            if (environmentId == null) environmentId = ""
            if (jobId == null) jobId = ""
            return this
        }
    }
}
