/*
 * Carries the result of a worker update: an optional HostConfiguration and an optional
 * LogConfiguration, both left null when absent. It follows the same builder pattern as the request
 * types, with build moving the two builder values into read-only fields and copy seeding a Builder
 * from an existing response.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateWorkerResponse private constructor(builder: Builder) {
    public val hostConfiguration: HostConfiguration? = builder.hostConfiguration
    public val log: LogConfiguration? = builder.log

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateWorkerResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateWorkerResponse(")
        append("hostConfiguration=$hostConfiguration,")
        append("log=$log")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A two-field fold: with hashes a and b it returns 31 * a + b, and it returns 0 when both
        // fields are null.
        var result = (hostConfiguration?.hashCode() ?: 0)
        result = 31 * result + (log?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateWorkerResponse

        if (hostConfiguration != other.hostConfiguration) return false
        if (log != other.log) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateWorkerResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var hostConfiguration: HostConfiguration? = null
        public var log: LogConfiguration? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateWorkerResponse) : this() {
            this.hostConfiguration = x.hostConfiguration
            this.log = x.log
        }

        @PublishedApi
        internal fun build(): UpdateWorkerResponse = UpdateWorkerResponse(this)

        // Neither field is defaulted, so a response built with neither set keeps both as null.
        internal fun correctErrors(): Builder = this
    }
}
