/*
 * Holds an error code and three required strings. build throws IllegalArgumentException through
 * requireNotNull for any field left null, and correctErrors fills the gaps first so build
 * succeeds. Equality and hashing need the code and all three strings to match, and copy seeds a
 * Builder from an existing error.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EnvironmentDetailsError private constructor(builder: Builder) {
    /**
     * The code is checked first, so a Builder missing both the code and a string reports the code.
     */
    public val code: JobEntityErrorCode = requireNotNull(builder.code) { "A non-null value must be provided for code" }
    public val environmentId: String = requireNotNull(builder.environmentId) { "A non-null value must be provided for environmentId" }
    public val jobId: String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }
    public val message: String = requireNotNull(builder.message) { "A non-null value must be provided for message" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EnvironmentDetailsError = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EnvironmentDetailsError(")
        append("code=$code,")
        append("environmentId=$environmentId,")
        append("jobId=$jobId,")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The code's hash is folded in first and each string after it, using the same 31 * result
        // + hash steps as the other types.
        var result = code.hashCode()
        result = 31 * result + environmentId.hashCode()
        result = 31 * result + jobId.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EnvironmentDetailsError

        if (code != other.code) return false
        if (environmentId != other.environmentId) return false
        if (jobId != other.jobId) return false
        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): EnvironmentDetailsError = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var code: JobEntityErrorCode? = null
        public var environmentId: String? = null
        public var jobId: String? = null
        public var message: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: EnvironmentDetailsError) : this() {
            this.code = x.code
            this.environmentId = x.environmentId
            this.jobId = x.jobId
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): EnvironmentDetailsError = EnvironmentDetailsError(this)

        internal fun correctErrors(): Builder {
            // Missing strings become empty, but a missing code becomes an SdkUnknown carrying the
            // text "no value provided" rather than any named code. Values already set are kept, so
            // after this call build no longer fails for missing fields.
            if (code == null) code = JobEntityErrorCode.SdkUnknown("no value provided")
            if (environmentId == null) environmentId = ""
            if (jobId == null) jobId = ""
            if (message == null) message = ""
            return this
        }
    }
}
