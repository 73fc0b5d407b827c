/*
 * Holds three required strings. build throws IllegalArgumentException through requireNotNull if
 * any of them is unset, while correctErrors first turns missing values into empty strings so build
 * succeeds. Equality, hashing and copy cover all three fields.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EnvironmentDetailsEntity private constructor(builder: Builder) {
    /**
     * The checks run in declared order, so when several strings are missing, the message names the
     * first one.
     */
    public val environmentId: String = requireNotNull(builder.environmentId) { "A non-null value must be provided for environmentId" }
    public val jobId: String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }
    public val schemaVersion: String = requireNotNull(builder.schemaVersion) { "A non-null value must be provided for schemaVersion" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EnvironmentDetailsEntity = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EnvironmentDetailsEntity(")
        append("environmentId=$environmentId,")
        append("jobId=$jobId,")
        append("schemaVersion=$schemaVersion")
        append(")")
    }

    /**
     * No null handling is needed here because the properties are non-null. For example, "a", "b"
     * and "c" hash to ((97 * 31) + 98) * 31 + 99 = 96354.
     */
    override fun hashCode(): kotlin.Int {
        var result = environmentId.hashCode()
        result = 31 * result + jobId.hashCode()
        result = 31 * result + schemaVersion.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EnvironmentDetailsEntity

        if (environmentId != other.environmentId) return false
        if (jobId != other.jobId) return false
        if (schemaVersion != other.schemaVersion) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): EnvironmentDetailsEntity = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var environmentId: String? = null
        public var jobId: String? = null
        public var schemaVersion: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: EnvironmentDetailsEntity) : this() {
            this.environmentId = x.environmentId
            this.jobId = x.jobId
            this.schemaVersion = x.schemaVersion
        }

        @PublishedApi
        internal fun build(): EnvironmentDetailsEntity = EnvironmentDetailsEntity(this)

        internal fun correctErrors(): Builder {
            // Replaces null with an empty string and keeps values already set. A Builder with only
            // jobId set therefore builds with the other two fields empty instead of throwing.
            if (environmentId == null) environmentId = ""
            if (jobId == null) jobId = ""
            if (schemaVersion == null) schemaVersion = ""
            return this
        }
    }
}
