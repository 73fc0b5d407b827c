/*
 * Pairs a script body with its timeout in seconds as an immutable value. build() throws
 * IllegalArgumentException if either field is still null, unless correctErrors has first filled
 * them with an empty string and 0.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class HostConfiguration private constructor(builder: Builder) {
    public val scriptBody: String = requireNotNull(builder.scriptBody) { "A non-null value must be provided for scriptBody" }
    public val scriptTimeoutSeconds: Int = requireNotNull(builder.scriptTimeoutSeconds) { "A non-null value must be provided for scriptTimeoutSeconds" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): HostConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("HostConfiguration(")
        append("scriptBody=$scriptBody,")
        append("scriptTimeoutSeconds=$scriptTimeoutSeconds")
        append(")")
    }

    /**
     * Example: if scriptBody hashes to 2 and scriptTimeoutSeconds is 600, the result is 31 * 2 +
     * 600 = 662, since an Int hashes to itself.
     */
    override fun hashCode(): kotlin.Int {
        var result = scriptBody.hashCode()
        result = 31 * result + scriptTimeoutSeconds.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HostConfiguration

        if (scriptBody != other.scriptBody) return false
        if (scriptTimeoutSeconds != other.scriptTimeoutSeconds) return false

        return true
    }

    /**
     * Both required values carry over from this instance, so copy cannot fail on nulls unless the
     * block sets one to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): HostConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var scriptBody: String? = null
        public var scriptTimeoutSeconds: Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: HostConfiguration) : this() {
            this.scriptBody = x.scriptBody
            this.scriptTimeoutSeconds = x.scriptTimeoutSeconds
        }

        @PublishedApi
        internal fun build(): HostConfiguration = HostConfiguration(this)

        internal fun correctErrors(): Builder {
            if (scriptBody == null) scriptBody = ""
            // 0 stands in for a missing timeout. No range is checked, so a negative timeout also
            // passes build().
            if (scriptTimeoutSeconds == null) scriptTimeoutSeconds = 0
            return this
        }
    }
}
